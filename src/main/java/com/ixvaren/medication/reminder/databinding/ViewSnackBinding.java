/*
 * Binds the view_snack layout, a LinearLayout with an ImageView and a TextView. inflate creates
 * the tree and passes its root to bind. bind looks up snack_image and then snack_msg, and throws a
 * NullPointerException naming the first one that is absent. toastLayoutRoot is not looked up by
 * id: it is the root itself, so it and getRoot() return the same object.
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

public final class ViewSnackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView snackImage;

  @NonNull
  public final TextView snackMsg;

  /**
   * This field refers to the same object as rootView. bind sets it from the root rather than
   * through an id lookup.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  private ViewSnackBinding(@NonNull LinearLayout rootView, @NonNull ImageView snackImage,
      @NonNull TextView snackMsg, @NonNull LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.snackImage = snackImage;
    this.snackMsg = snackMsg;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the view only when attachToParent is true, and it then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_snack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snack_image;
      ImageView snackImage = ViewBindings.findChildViewById(rootView, id);
      if (snackImage == null) {
        break missingId;
      }

      id = R.id.snack_msg;
      TextView snackMsg = ViewBindings.findChildViewById(rootView, id);
      if (snackMsg == null) {
        break missingId;
      }

      // No lookup happens here: the root view serves as toastLayoutRoot. This step is reached only
      // after both children were found, and it can fail only through the cast.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      return new ViewSnackBinding((LinearLayout) rootView, snackImage, snackMsg, toastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
