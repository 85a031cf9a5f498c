/*
 * Binds the view_repeat_list layout, a ConstraintLayout that contains one RecyclerView,
 * week_list_list. inflate creates the tree and optionally adds it to a parent before calling bind.
 * bind returns the binding when the RecyclerView is found and otherwise throws a
 * NullPointerException naming its id.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewRepeatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView weekListList;

  private ViewRepeatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView weekListList) {
    this.rootView = rootView;
    this.weekListList = weekListList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepeatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree. The addView below does, and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_repeat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepeatListBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a null result skips the constructor and falls through to the throw below,
    // with id set to week_list_list.
    missingId: {
      id = R.id.week_list_list;
      RecyclerView weekListList = ViewBindings.findChildViewById(rootView, id);
      if (weekListList == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new ViewRepeatListBinding((ConstraintLayout) rootView, weekListList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
