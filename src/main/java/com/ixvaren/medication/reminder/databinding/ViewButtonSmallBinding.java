/*
 * Binds the view_button_small layout, a RelativeLayout root with one required label,
 * button_small_label. Callers either create a fresh tree through inflate or wrap an existing one
 * with bind, and both paths end in bind's lookup and return a holder with final fields.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewButtonSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonSmallLabel;

  private ViewButtonSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonSmallLabel) {
    this.rootView = rootView;
    this.buttonSmallLabel = buttonSmallLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_button_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonSmallBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the return, so control falls through to the exception only when the label
    // lookup returned null.
    missingId: {
      id = R.id.button_small_label;
      TextView buttonSmallLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmallLabel == null) {
        break missingId;
      }

      // The label and the root come from the same tree, so changes made through buttonSmallLabel
      // appear in getRoot's hierarchy.
      return new ViewButtonSmallBinding((RelativeLayout) rootView, buttonSmallLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
