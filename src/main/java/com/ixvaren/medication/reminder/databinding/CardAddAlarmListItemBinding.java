/*
 * Binds the card_add_alarm_list_item layout, whose ConstraintLayout root is also exposed as
 * btnAddReminder alongside one label. bind needs only a single child lookup, and both inflate
 * overloads end in it.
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

public final class CardAddAlarmListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), so a listener or property set on either
   * affects the same view.
   */
  @NonNull
  public final ConstraintLayout btnAddReminder;

  @NonNull
  public final TextView labelAddReminder;

  private CardAddAlarmListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAddReminder, @NonNull TextView labelAddReminder) {
    this.rootView = rootView;
    this.btnAddReminder = btnAddReminder;
    this.labelAddReminder = labelAddReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAddAlarmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAddAlarmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets the inflated root, which it treats as the
    // button, never the parent.
    View root = inflater.inflate(R.layout.card_add_alarm_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAddAlarmListItemBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the add-reminder button.
    ConstraintLayout btnAddReminder = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if the label is present. A missing label instead throws
    // NullPointerException naming label_add_reminder.
    int id;
    missingId: {
      id = R.id.label_add_reminder;
      TextView labelAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (labelAddReminder == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, already cast, as btnAddReminder.
      return new CardAddAlarmListItemBinding((ConstraintLayout) rootView, btnAddReminder,
          labelAddReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
