/*
 * Wraps the dialog_interval layout in a typed holder. The inflate overloads build the view tree
 * and pass its root to bind, which looks up the option list, the submit text and the title by id
 * and gives them to the private constructor. Callers therefore get all three views or an
 * exception, never a partly filled binding. The layout root must be a ConstraintLayout.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class DialogIntervalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView intervalPickerOptions;

  @NonNull
  public final TextView intervalPickerSubmit;

  @NonNull
  public final TextView intervalPickerTitle;

  private DialogIntervalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView intervalPickerOptions, @NonNull TextView intervalPickerSubmit,
      @NonNull TextView intervalPickerTitle) {
    this.rootView = rootView;
    this.intervalPickerOptions = intervalPickerOptions;
    this.intervalPickerSubmit = intervalPickerSubmit;
    this.intervalPickerTitle = intervalPickerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved, and nothing is attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; the parent only supplies layout parameters. When attachToParent is true
    // the parent must be non-null because it is used directly.
    View root = inflater.inflate(R.layout.dialog_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntervalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: options, submit, title. The first null found decides which id
    // the exception reports.
    missingId: {
      id = R.id.interval_picker_options;
      RecyclerView intervalPickerOptions = ViewBindings.findChildViewById(rootView, id);
      if (intervalPickerOptions == null) {
        break missingId;
      }

      id = R.id.interval_picker_submit;
      TextView intervalPickerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (intervalPickerSubmit == null) {
        break missingId;
      }

      id = R.id.interval_picker_title;
      TextView intervalPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (intervalPickerTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogIntervalBinding((ConstraintLayout) rootView, intervalPickerOptions,
          intervalPickerSubmit, intervalPickerTitle);
    }
    // getResourceName turns the int id into its full resource name. For example, a layout lacking
    // only the title passes the first two lookups and reports interval_picker_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
