/*
 * Binds the vertical ruler layout, whose root LinearLayout has no child views looked up by id.
 * inflate builds the layout and passes its root to bind, which only wraps it.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvaren.medication.reminder.R;

public final class ViewVerticalRulerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout verticalRulerRoot;

  private ViewVerticalRulerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout verticalRulerRoot) {
    this.rootView = rootView;
    this.verticalRulerRoot = verticalRulerRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vertical_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalRulerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass the casts below
    // and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout verticalRulerRoot = (LinearLayout) rootView;

    return new ViewVerticalRulerBinding((LinearLayout) rootView, verticalRulerRoot);
  }
}
