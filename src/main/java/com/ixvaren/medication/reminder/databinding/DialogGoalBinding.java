/*
 * Binds the dialog_goal layout, a ConstraintLayout holding a NumberPicker, a submit text and a
 * title text. Both inflate overloads return through bind, which checks the three children in order
 * and only then builds the object.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class DialogGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its range and value are not set here; the picker keeps its defaults until a caller sets them.
   */
  @NonNull
  public final NumberPicker goalPickerPicker;

  /**
   * A plain TextView; any submit action comes from a listener the caller attaches, since this
   * class attaches none.
   */
  @NonNull
  public final TextView goalPickerSubmit;

  @NonNull
  public final TextView goalPickerTitle;

  private DialogGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker goalPickerPicker, @NonNull TextView goalPickerSubmit,
      @NonNull TextView goalPickerTitle) {
    this.rootView = rootView;
    this.goalPickerPicker = goalPickerPicker;
    this.goalPickerSubmit = goalPickerSubmit;
    this.goalPickerTitle = goalPickerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated ConstraintLayout, not the parent;
    // addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalBinding bind(@NonNull View rootView) {
    // The picker is checked first, so if goal_picker_picker is missing the exception names it
    // right away and neither the submit nor the title lookup runs.
    int id;
    missingId: {
      id = R.id.goal_picker_picker;
      NumberPicker goalPickerPicker = ViewBindings.findChildViewById(rootView, id);
      if (goalPickerPicker == null) {
        break missingId;
      }

      id = R.id.goal_picker_submit;
      TextView goalPickerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (goalPickerSubmit == null) {
        break missingId;
      }

      id = R.id.goal_picker_title;
      TextView goalPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalPickerTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogGoalBinding((ConstraintLayout) rootView, goalPickerPicker, goalPickerSubmit,
          goalPickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
