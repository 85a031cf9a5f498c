/*
 * Binds the view_button_gender layout, a ConstraintLayout root holding a required icon and label.
 * Both inflate overloads lead into bind, which searches for the icon first and then the label, and
 * it constructs the holder only when both are present.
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

public final class ViewButtonGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView genderButtonIcon;

  @NonNull
  public final TextView genderButtonLabel;

  private ViewButtonGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView genderButtonIcon, @NonNull TextView genderButtonLabel) {
    this.rootView = rootView;
    this.genderButtonIcon = genderButtonIcon;
    this.genderButtonLabel = genderButtonLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Use the three-argument form when the view goes inside a container, because parent is passed
    // for layout parameters even when attachToParent is false.
    View root = inflater.inflate(R.layout.view_button_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonGenderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. If the icon is found but the label is not, id holds
    // gender_button_label when the block is left. If the icon is missing, the label is never
    // looked up.
    missingId: {
      id = R.id.gender_button_icon;
      ImageView genderButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderButtonIcon == null) {
        break missingId;
      }

      id = R.id.gender_button_label;
      TextView genderButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderButtonLabel == null) {
        break missingId;
      }

      return new ViewButtonGenderBinding((ConstraintLayout) rootView, genderButtonIcon,
          genderButtonLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
