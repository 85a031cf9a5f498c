/*
 * Gives typed access to the activity_main layout's bottom navigation bar, fragment container and
 * wave anchor view, plus its root. Either inflate overload leads into bind, which resolves the
 * three children by id and builds the binding only if all are present. Otherwise bind throws,
 * naming the first one missing.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvaren.medication.reminder.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same instance as the private root: bind casts the root view instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final View waveAnchor;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomToolbar, @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout mainContent, @NonNull View waveAnchor) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.fragmentContainer = fragmentContainer;
    this.mainContent = mainContent;
    this.waveAnchor = waveAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root even when a parent is
    // given. The parent, if any, only supplies layout params until addView below, which needs it
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.bottom_toolbar;
      BottomNavigationView bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a missing bottom_toolbar or fragment_container is
      // reported before a wrong root type could raise ClassCastException.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.wave_anchor;
      View waveAnchor = ViewBindings.findChildViewById(rootView, id);
      if (waveAnchor == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomToolbar, fragmentContainer,
          mainContent, waveAnchor);
    }
    // Only one id is reported: the first in lookup order that was not found. For example, it is
    // fragment_container when the toolbar exists but the container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
