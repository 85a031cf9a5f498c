/*
 * Wraps the view_reminder_option_item layout, a LinearLayout that holds one ButtonOutlined from
 * the app's components package. inflate builds the item and hands its root to bind. bind requires
 * reminder_option_button to be present under that root and otherwise throws a NullPointerException
 * naming it.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;
import com.ixvaren.medication.reminder.components.ButtonOutlined;

public final class ViewReminderOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonOutlined reminderOptionButton;

  private ViewReminderOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonOutlined reminderOptionButton) {
    this.rootView = rootView;
    this.reminderOptionButton = reminderOptionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReminderOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReminderOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, not by the inflater, and only when attachToParent
    // is true. A null parent combined with true fails at that call.
    View root = inflater.inflate(R.layout.view_reminder_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReminderOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // There is a single required view, so the only id that can reach the error path below is
    // reminder_option_button.
    missingId: {
      id = R.id.reminder_option_button;
      ButtonOutlined reminderOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderOptionButton == null) {
        break missingId;
      }

      // The cast assumes that the root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ViewReminderOptionItemBinding((LinearLayout) rootView, reminderOptionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
