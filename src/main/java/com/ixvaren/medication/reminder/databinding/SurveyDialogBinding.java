/*
 * Binds the four views of the survey_dialog layout, three TextViews and an ImageView, under a
 * ConstraintLayout root. Callers get an instance through inflate, which inflates without attaching
 * and calls bind, or by calling bind on an existing view. bind finds each id in turn and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding has all four
 * fields set.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class SurveyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rateDialogBody;

  /**
   * An ImageView, not a button; nothing in this class attaches click handling to it.
   */
  @NonNull
  public final ImageView rateDialogCross;

  @NonNull
  public final TextView rateDialogTitle;

  /**
   * Found through R.id.surveyLink, the one id here written in camel case rather than with
   * underscores.
   */
  @NonNull
  public final TextView surveyLink;

  private SurveyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rateDialogBody, @NonNull ImageView rateDialogCross,
      @NonNull TextView rateDialogTitle, @NonNull TextView surveyLink) {
    this.rootView = rootView;
    this.rateDialogBody = rateDialogBody;
    this.rateDialogCross = rateDialogCross;
    this.rateDialogTitle = rateDialogTitle;
    this.surveyLink = surveyLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; when attaching is asked for, addView does
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run body, cross, title, then surveyLink. A break leaves id at the failing lookup, so
    // with rate_dialog_cross and surveyLink both missing, the message names only
    // rate_dialog_cross.
    missingId: {
      id = R.id.rate_dialog_body;
      TextView rateDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogBody == null) {
        break missingId;
      }

      id = R.id.rate_dialog_cross;
      ImageView rateDialogCross = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogCross == null) {
        break missingId;
      }

      id = R.id.rate_dialog_title;
      TextView rateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogTitle == null) {
        break missingId;
      }

      id = R.id.surveyLink;
      TextView surveyLink = ViewBindings.findChildViewById(rootView, id);
      if (surveyLink == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast requires a ConstraintLayout root.
      return new SurveyDialogBinding((ConstraintLayout) rootView, rateDialogBody, rateDialogCross,
          rateDialogTitle, surveyLink);
    }
    // Builds the readable name, of the form package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
