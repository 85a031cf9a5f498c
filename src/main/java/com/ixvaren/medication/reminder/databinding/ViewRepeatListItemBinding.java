/*
 * Binds the view_repeat_list_item layout, a ConstraintLayout with one TextView, week_list_value.
 * inflate builds the tree, adds it to a parent only when asked, and passes the root to bind. bind
 * returns the binding when the TextView is found and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewRepeatListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView weekListValue;

  private ViewRepeatListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView weekListValue) {
    this.rootView = rootView;
    this.weekListValue = weekListValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepeatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepeatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the addView below is the only attach step. That step runs
    // only for attachToParent true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_repeat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepeatListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out with id still holding week_list_value, which the code after
    // the block turns into the exception message.
    missingId: {
      id = R.id.week_list_value;
      TextView weekListValue = ViewBindings.findChildViewById(rootView, id);
      if (weekListValue == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws a ClassCastException for any other
      // root type.
      return new ViewRepeatListItemBinding((ConstraintLayout) rootView, weekListValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
