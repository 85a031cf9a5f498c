/*
 * Binds the view_button_outlined layout, a ConstraintLayout root with one required text view,
 * outlined_button_label. bind checks that this child exists and wraps both views, and the inflate
 * overloads build the tree first and then defer to bind.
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

public final class ViewButtonOutlinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView outlinedButtonLabel;

  private ViewButtonOutlinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView outlinedButtonLabel) {
    this.rootView = rootView;
    this.outlinedButtonLabel = outlinedButtonLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonOutlinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout parameters here means the root's layout attributes are honoured
    // even when it is attached by hand afterwards.
    View root = inflater.inflate(R.layout.view_button_outlined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonOutlinedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.outlined_button_label;
      TextView outlinedButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (outlinedButtonLabel == null) {
        break missingId;
      }

      // Reaching this return means the label was found, and the ConstraintLayout cast is the last
      // check that can throw.
      return new ViewButtonOutlinedBinding((ConstraintLayout) rootView, outlinedButtonLabel);
    }
    // The failure message contains the resource name of the ID that was searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
