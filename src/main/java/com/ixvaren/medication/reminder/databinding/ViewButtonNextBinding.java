/*
 * Binds the view_button_next layout, a LinearLayout root holding a required icon and label.
 * Inflation creates the tree detached, adds it to a parent if asked, and then hands it to bind.
 * bind resolves next_button_icon before next_button_label and builds the holder.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewButtonNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nextButtonIcon;

  @NonNull
  public final TextView nextButtonLabel;

  private ViewButtonNextBinding(@NonNull LinearLayout rootView, @NonNull ImageView nextButtonIcon,
      @NonNull TextView nextButtonLabel) {
    this.rootView = rootView;
    this.nextButtonIcon = nextButtonIcon;
    this.nextButtonLabel = nextButtonLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_button_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonNextBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, only next_button_icon is reported, because the first failed
    // lookup breaks out before the second is tried.
    missingId: {
      id = R.id.next_button_icon;
      ImageView nextButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonIcon == null) {
        break missingId;
      }

      id = R.id.next_button_label;
      TextView nextButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLabel == null) {
        break missingId;
      }

      // All three constructor arguments are confirmed non-null here, as the NonNull fields
      // require, and only the LinearLayout cast can still fail.
      return new ViewButtonNextBinding((LinearLayout) rootView, nextButtonIcon, nextButtonLabel);
    }
    // The ID is turned into a name only on failure, so the success path does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
