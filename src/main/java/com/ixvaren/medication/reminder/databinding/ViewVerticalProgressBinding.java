/*
 * Binds the vertical progress layout. inflate builds it from the layout resource, and bind looks
 * up its arrow image and its value text by id, keeping them in final fields with the
 * ConstraintLayout root. A missing child makes bind throw a NullPointerException that names that
 * id.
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

public final class ViewVerticalProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView verticalProgressArrow;

  @NonNull
  public final TextView verticalProgressValue;

  private ViewVerticalProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView verticalProgressArrow, @NonNull TextView verticalProgressValue) {
    this.rootView = rootView;
    this.verticalProgressArrow = verticalProgressArrow;
    this.verticalProgressValue = verticalProgressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is returned and bound.
    // Attaching happens on the next line if asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_vertical_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The arrow is checked before the value. A break leaves id at the failed lookup, so if only
    // the value is missing, the error names vertical_progress_value.
    missingId: {
      id = R.id.vertical_progress_arrow;
      ImageView verticalProgressArrow = ViewBindings.findChildViewById(rootView, id);
      if (verticalProgressArrow == null) {
        break missingId;
      }

      id = R.id.vertical_progress_value;
      TextView verticalProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (verticalProgressValue == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, and the cast is reached only when both children
      // exist.
      return new ViewVerticalProgressBinding((ConstraintLayout) rootView, verticalProgressArrow,
          verticalProgressValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
