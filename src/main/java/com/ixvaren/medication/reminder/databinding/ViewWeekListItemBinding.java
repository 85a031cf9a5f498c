/*
 * Binds a week list item layout. inflate builds it from the layout resource, and bind finds its
 * one value TextView and stores it with the ConstraintLayout root. bind throws a
 * NullPointerException that names week_list_value if that view is absent.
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

public final class ViewWeekListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView weekListValue;

  private ViewWeekListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView weekListValue) {
    this.rootView = rootView;
    this.weekListValue = weekListValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root rather than the parent, which is what bind
    // needs. parent is still used for layout params, and when attachToParent is true it must not
    // be null.
    View root = inflater.inflate(R.layout.view_week_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekListItemBinding bind(@NonNull View rootView) {
    TextView weekListValue = ViewBindings.findChildViewById(rootView, R.id.week_list_value);
    if (weekListValue == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.week_list_value)));
    }

    // Reached only after the value view is found, and the root must be a ConstraintLayout.
    return new ViewWeekListItemBinding((ConstraintLayout) rootView, weekListValue);
  }
}
