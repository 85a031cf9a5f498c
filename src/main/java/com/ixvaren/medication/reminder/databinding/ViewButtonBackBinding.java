/*
 * Binds the view_button_back layout, a RelativeLayout root with one required image view exposed as
 * nextButtonIcon. Inflation always goes through bind, so a holder exists only when
 * next_button_icon is found under the root.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewButtonBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nextButtonIcon;

  private ViewButtonBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView nextButtonIcon) {
    this.rootView = rootView;
    this.nextButtonIcon = nextButtonIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested, so the root is added to
    // parent exactly once, by the addView below.
    View root = inflater.inflate(R.layout.view_button_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next_button_icon;
      ImageView nextButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, and that can
      // happen only after the icon lookup succeeds.
      return new ViewButtonBackBinding((RelativeLayout) rootView, nextButtonIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
