/*
 * Binds the dialog_rate layout to typed fields: two text buttons, a close image, title and body
 * texts, and two separator views. Both inflate overloads end in bind, which resolves all seven ids
 * in a fixed order. bind builds the binding only when every view exists, and otherwise throws
 * naming the first missing one. The layout root is cast to ConstraintLayout, so another root type
 * fails in bind.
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

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rateDialogBody;

  @NonNull
  public final TextView rateDialogCancelButton;

  /**
   * Typed as ImageView, so a view with this id of another class causes a ClassCastException when
   * it is assigned in bind.
   */
  @NonNull
  public final ImageView rateDialogCross;

  @NonNull
  public final TextView rateDialogOkButton;

  @NonNull
  public final TextView rateDialogTitle;

  /**
   * The separators are plain Views, so any view class with these ids is accepted.
   */
  @NonNull
  public final View rateSeparatorHorizontal;

  @NonNull
  public final View rateSeparatorVertical;

  private DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rateDialogBody,
      @NonNull TextView rateDialogCancelButton, @NonNull ImageView rateDialogCross,
      @NonNull TextView rateDialogOkButton, @NonNull TextView rateDialogTitle,
      @NonNull View rateSeparatorHorizontal, @NonNull View rateSeparatorVertical) {
    this.rootView = rootView;
    this.rateDialogBody = rateDialogBody;
    this.rateDialogCancelButton = rateDialogCancelButton;
    this.rateDialogCross = rateDialogCross;
    this.rateDialogOkButton = rateDialogOkButton;
    this.rateDialogTitle = rateDialogTitle;
    this.rateSeparatorHorizontal = rateSeparatorHorizontal;
    this.rateSeparatorVertical = rateSeparatorVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. A
    // requested attachment is done by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The seven ids are checked alphabetically, from body through separator_vertical.
    missingId: {
      id = R.id.rate_dialog_body;
      TextView rateDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogBody == null) {
        break missingId;
      }

      id = R.id.rate_dialog_cancel_button;
      TextView rateDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.rate_dialog_cross;
      ImageView rateDialogCross = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogCross == null) {
        break missingId;
      }

      id = R.id.rate_dialog_ok_button;
      TextView rateDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogOkButton == null) {
        break missingId;
      }

      // Example: if the title is absent, the body, cancel, cross and ok lookups succeed, id is
      // left at rate_dialog_title, and that name appears in the exception.
      id = R.id.rate_dialog_title;
      TextView rateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogTitle == null) {
        break missingId;
      }

      id = R.id.rate_separator_horizontal;
      View rateSeparatorHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rateSeparatorHorizontal == null) {
        break missingId;
      }

      id = R.id.rate_separator_vertical;
      View rateSeparatorVertical = ViewBindings.findChildViewById(rootView, id);
      if (rateSeparatorVertical == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogRateBinding((ConstraintLayout) rootView, rateDialogBody,
          rateDialogCancelButton, rateDialogCross, rateDialogOkButton, rateDialogTitle,
          rateSeparatorHorizontal, rateSeparatorVertical);
    }
    // Reached only by a break, so id always holds the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
