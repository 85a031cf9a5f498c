/*
 * Gives typed access to the fragment_more layout: two TextViews and four PreferenceLine rows under
 * a ConstraintLayout root. The inflate overloads create the view tree and hand its root to bind.
 * bind resolves the six ids one by one and builds the binding only if every lookup succeeds.
 * Otherwise it throws with the resource name of the first view not found.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;
import com.ixvaren.medication.reminder.more.PreferenceLine;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelApp;

  /**
   * The four PreferenceLine fields must be that exact custom type, or a subclass of it, in the
   * layout.
   */
  @NonNull
  public final PreferenceLine moreFeedback;

  @NonNull
  public final PreferenceLine morePolicy;

  @NonNull
  public final PreferenceLine moreRate;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final PreferenceLine oneMinuteSurvey;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelApp,
      @NonNull PreferenceLine moreFeedback, @NonNull PreferenceLine morePolicy,
      @NonNull PreferenceLine moreRate, @NonNull TextView moreTitle,
      @NonNull PreferenceLine oneMinuteSurvey) {
    this.rootView = rootView;
    this.labelApp = labelApp;
    this.moreFeedback = moreFeedback;
    this.morePolicy = morePolicy;
    this.moreRate = moreRate;
    this.moreTitle = moreTitle;
    this.oneMinuteSurvey = oneMinuteSurvey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the layout root itself. Adding to the
    // parent happens afterwards, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Order of checks: label_app, more_feedback, more_policy, more_rate, more_title,
    // one_minute_survey.
    missingId: {
      id = R.id.label_app;
      TextView labelApp = ViewBindings.findChildViewById(rootView, id);
      if (labelApp == null) {
        break missingId;
      }

      id = R.id.more_feedback;
      // findChildViewById is generic, so if this id belongs to a view that is not a
      // PreferenceLine, the assignment throws ClassCastException rather than returning null.
      PreferenceLine moreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (moreFeedback == null) {
        break missingId;
      }

      id = R.id.more_policy;
      PreferenceLine morePolicy = ViewBindings.findChildViewById(rootView, id);
      if (morePolicy == null) {
        break missingId;
      }

      id = R.id.more_rate;
      PreferenceLine moreRate = ViewBindings.findChildViewById(rootView, id);
      if (moreRate == null) {
        break missingId;
      }

      id = R.id.more_title;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      // Example: with only this row missing, the five earlier lookups pass and the message names
      // one_minute_survey.
      id = R.id.one_minute_survey;
      PreferenceLine oneMinuteSurvey = ViewBindings.findChildViewById(rootView, id);
      if (oneMinuteSurvey == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentMoreBinding((ConstraintLayout) rootView, labelApp, moreFeedback,
          morePolicy, moreRate, moreTitle, oneMinuteSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
