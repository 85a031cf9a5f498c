/*
 * Binds the vertical ruler item layout. inflate builds it, and bind finds its single value
 * TextView by id and pairs it with the ConstraintLayout root. If the value view is missing, bind
 * throws a NullPointerException with the resource name of vertical_ruler_list_value.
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

public final class ViewVerticalRulerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView verticalRulerListValue;

  private ViewVerticalRulerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView verticalRulerListValue) {
    this.rootView = rootView;
    this.verticalRulerListValue = verticalRulerListValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalRulerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalRulerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so the inflated root itself reaches bind. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_vertical_ruler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalRulerItemBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block, and the id is used directly in both the
    // lookup and the error message.
    TextView verticalRulerListValue = ViewBindings.findChildViewById(rootView, R.id.vertical_ruler_list_value);
    if (verticalRulerListValue == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vertical_ruler_list_value)));
    }

    // The root must be a ConstraintLayout, otherwise this throws ClassCastException.
    return new ViewVerticalRulerItemBinding((ConstraintLayout) rootView, verticalRulerListValue);
  }
}
