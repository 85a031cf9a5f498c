/*
 * Holds typed references to the root LinearLayout and the five ImageViews of the
 * view_lock_progress layout: three lock images and two brick images. Both inflate overloads create
 * the view tree and hand its root to bind. bind looks up each child by id and either returns a
 * filled binding or throws a NullPointerException naming the first id it could not find. Callers
 * read the public fields after inflate or bind returns. Every field is final and set once in the
 * private constructor, so a binding keeps pointing at the views it was built from.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewLockProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brick12;

  @NonNull
  public final ImageView brick23;

  @NonNull
  public final ImageView lock1;

  @NonNull
  public final ImageView lock2;

  @NonNull
  public final ImageView lock3;

  private ViewLockProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView brick12,
      @NonNull ImageView brick23, @NonNull ImageView lock1, @NonNull ImageView lock2,
      @NonNull ImageView lock3) {
    this.rootView = rootView;
    this.brick12 = brick12;
    this.brick23 = brick23;
    this.lock1 = lock1;
    this.lock2 = lock2;
    this.lock3 = lock3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so that it can build the root's layout params for that
    // container, but attach is passed as false. Attaching, when asked, is done only by the addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_lock_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on a break id holds the view that was
    // missing. Example: if brick_1_2 is found but brick_2_3 is not, the block exits with id set to
    // brick_2_3, and the three lock lookups never run.
    missingId: {
      id = R.id.brick_1_2;
      ImageView brick12 = ViewBindings.findChildViewById(rootView, id);
      if (brick12 == null) {
        break missingId;
      }

      id = R.id.brick_2_3;
      ImageView brick23 = ViewBindings.findChildViewById(rootView, id);
      if (brick23 == null) {
        break missingId;
      }

      id = R.id.lock_1;
      ImageView lock1 = ViewBindings.findChildViewById(rootView, id);
      if (lock1 == null) {
        break missingId;
      }

      id = R.id.lock_2;
      ImageView lock2 = ViewBindings.findChildViewById(rootView, id);
      if (lock2 == null) {
        break missingId;
      }

      id = R.id.lock_3;
      ImageView lock3 = ViewBindings.findChildViewById(rootView, id);
      if (lock3 == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a LinearLayout; any other root type fails here
      // with a ClassCastException after all five children were found.
      return new ViewLockProgressBinding((LinearLayout) rootView, brick12, brick23, lock1, lock2,
          lock3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
