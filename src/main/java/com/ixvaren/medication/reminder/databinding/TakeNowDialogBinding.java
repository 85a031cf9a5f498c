/*
 * Binds the take_now_dialog layout, whose root is a CardView, by holding direct references to its
 * two buttons and two text views. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up every required child and constructs a holder with final fields, and it also works
 * alone on a tree inflated elsewhere.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class TakeNowDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView rateDialogTitle;

  @NonNull
  public final Button takeNowBtn;

  @NonNull
  public final TextView warningDialogBody;

  private TakeNowDialogBinding(@NonNull CardView rootView, @NonNull Button cancelBtn,
      @NonNull TextView rateDialogTitle, @NonNull Button takeNowBtn,
      @NonNull TextView warningDialogBody) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.rateDialogTitle = rateDialogTitle;
    this.takeNowBtn = takeNowBtn;
    this.warningDialogBody = warningDialogBody;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeNowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeNowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // leaves the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.take_now_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeNowDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first child not found. For example, if cancel_btn is found but rate_dialog_title
    // is not, the message names rate_dialog_title, and the last two children are never searched.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.rate_dialog_title;
      TextView rateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogTitle == null) {
        break missingId;
      }

      id = R.id.take_now_btn;
      Button takeNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeNowBtn == null) {
        break missingId;
      }

      id = R.id.warning_dialog_body;
      TextView warningDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (warningDialogBody == null) {
        break missingId;
      }

      return new TakeNowDialogBinding((CardView) rootView, cancelBtn, rateDialogTitle, takeNowBtn,
          warningDialogBody);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
