/*
 * Binds the view_button_skip layout, a RelativeLayout root with one required text view looked up
 * as next_button_label and exposed as nextButtonLabel. The inflate overloads build the tree and
 * delegate to bind, which creates no holder without that child.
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

public final class ViewButtonSkipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nextButtonLabel;

  private ViewButtonSkipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nextButtonLabel) {
    this.rootView = rootView;
    this.nextButtonLabel = nextButtonLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_button_skip, parent, false);
    // Skipping attachment leaves the root without a parent, so the caller can add it to a
    // container later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonSkipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches only under this root, so a view with this ID elsewhere on screen does
      // not satisfy it.
      id = R.id.next_button_label;
      TextView nextButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLabel == null) {
        break missingId;
      }

      return new ViewButtonSkipBinding((RelativeLayout) rootView, nextButtonLabel);
    }
    // A missing child becomes a NullPointerException naming the resource, rather than a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
