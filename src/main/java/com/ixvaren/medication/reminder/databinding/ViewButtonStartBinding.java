/*
 * Binds the view_button_start layout, a RelativeLayout root with a required icon and label. bind
 * resolves button_start_icon and then button_start_label, and the inflate overloads build the tree
 * and pass it to bind. The root is exposed twice, through getRoot and as buttonStartRoot, and both
 * are the same object.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewButtonStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonStartIcon;

  @NonNull
  public final TextView buttonStartLabel;

  /**
   * Holds the same RelativeLayout as rootView, since bind casts the root itself into this field
   * rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout buttonStartRoot;

  private ViewButtonStartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonStartIcon, @NonNull TextView buttonStartLabel,
      @NonNull RelativeLayout buttonStartRoot) {
    this.rootView = rootView;
    this.buttonStartIcon = buttonStartIcon;
    this.buttonStartLabel = buttonStartLabel;
    this.buttonStartRoot = buttonStartRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_button_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonStartBinding bind(@NonNull View rootView) {
    int id;
    // If the icon lookup fails, the label is not searched and the exception names
    // button_start_icon. If only the label is missing, the exception names button_start_label.
    missingId: {
      id = R.id.button_start_icon;
      ImageView buttonStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartIcon == null) {
        break missingId;
      }

      id = R.id.button_start_label;
      TextView buttonStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartLabel == null) {
        break missingId;
      }

      // No lookup is done for this field, so it cannot trigger the missing-view exception, and
      // only the cast can fail.
      RelativeLayout buttonStartRoot = (RelativeLayout) rootView;

      return new ViewButtonStartBinding((RelativeLayout) rootView, buttonStartIcon,
          buttonStartLabel, buttonStartRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
