/*
 * Binds the view_container_ruler_item layout, a ConstraintLayout root with one required child,
 * measure_divider, typed as a plain View. The inflate overloads build the tree and hand it to
 * bind, which confirms the divider exists before constructing the holder.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewContainerRulerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any widget carrying this ID satisfies the lookup without a narrower type.
   */
  @NonNull
  public final View measureDivider;

  private ViewContainerRulerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View measureDivider) {
    this.rootView = rootView;
    this.measureDivider = measureDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContainerRulerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContainerRulerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_container_ruler_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContainerRulerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.measure_divider;
      View measureDivider = ViewBindings.findChildViewById(rootView, id);
      if (measureDivider == null) {
        break missingId;
      }

      // From here only the ConstraintLayout cast can fail, with ClassCastException rather than the
      // missing-view exception.
      return new ViewContainerRulerItemBinding((ConstraintLayout) rootView, measureDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
