/*
 * Wraps the view_number_changer layout, a LinearLayout root holding a ViewFlipper and two
 * TextViews for an old and a new value, in a binding whose public fields are set once. Either
 * inflate overload builds the tree and passes its root to bind. bind checks new_value,
 * number_flipper and old_value in that order and throws on the first one that is absent, so no
 * partly filled binding is ever returned.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

public final class ViewNumberChangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newValue;

  @NonNull
  public final ViewFlipper numberFlipper;

  @NonNull
  public final TextView oldValue;

  private ViewNumberChangerBinding(@NonNull LinearLayout rootView, @NonNull TextView newValue,
      @NonNull ViewFlipper numberFlipper, @NonNull TextView oldValue) {
    this.rootView = rootView;
    this.newValue = newValue;
    this.numberFlipper = numberFlipper;
    this.oldValue = oldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberChangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater. With attachToParent
    // true, a null parent makes that call fail.
    View root = inflater.inflate(R.layout.view_number_changer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberChangerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so the error message after the block reports exactly
    // the lookup that returned null. For example, a missing number_flipper leaves id at
    // number_flipper and skips the old_value search.
    missingId: {
      id = R.id.new_value;
      TextView newValue = ViewBindings.findChildViewById(rootView, id);
      if (newValue == null) {
        break missingId;
      }

      id = R.id.number_flipper;
      ViewFlipper numberFlipper = ViewBindings.findChildViewById(rootView, id);
      if (numberFlipper == null) {
        break missingId;
      }

      id = R.id.old_value;
      TextView oldValue = ViewBindings.findChildViewById(rootView, id);
      if (oldValue == null) {
        break missingId;
      }

      return new ViewNumberChangerBinding((LinearLayout) rootView, newValue, numberFlipper,
          oldValue);
    }
    // Turns the numeric id back into its resource name, so the exception text says which view is
    // missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
