/*
 * Binds the view_bottom_toolbar layout, whose root is itself a RecyclerView, so the one exposed
 * list and the root are the same object. inflate builds the tree and passes it to bind, which does
 * no child lookup.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvaren.medication.reminder.R;

public final class ViewBottomToolbarBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView bottomToolbarList;

  private ViewBottomToolbarBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bottomToolbarList) {
    this.rootView = rootView;
    this.bottomToolbarList = bottomToolbarList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomToolbarBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the child search that other bindings use to fail
    // fast, and a null root gives a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    RecyclerView bottomToolbarList = (RecyclerView) rootView;

    return new ViewBottomToolbarBinding((RecyclerView) rootView, bottomToolbarList);
  }
}
