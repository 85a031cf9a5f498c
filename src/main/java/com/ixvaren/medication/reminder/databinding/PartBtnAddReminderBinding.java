/*
 * Binds the part_btn_add_reminder layout, where the root ConstraintLayout is the button itself and
 * a TextView label sits inside it. inflate passes the inflated root to bind. bind reuses the root
 * as btnAddReminder and looks up only the label by id, throwing a NullPointerException naming
 * label_add_reminder if the label is absent.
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

public final class PartBtnAddReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, so a listener set on this field is set on the whole inflated layout.
   */
  @NonNull
  public final ConstraintLayout btnAddReminder;

  @NonNull
  public final TextView labelAddReminder;

  private PartBtnAddReminderBinding(@NonNull ConstraintLayout rootView,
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
  public static PartBtnAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartBtnAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_btn_add_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartBtnAddReminderBinding bind(@NonNull View rootView) {
    // Cast rather than searched for, because the button is the root; the same object is passed
    // twice to the constructor.
    ConstraintLayout btnAddReminder = (ConstraintLayout) rootView;

    int id = R.id.label_add_reminder;
    TextView labelAddReminder = ViewBindings.findChildViewById(rootView, id);
    if (labelAddReminder == null) {
      // getResourceName puts the readable id in the message, of the form
      // package:id/label_add_reminder.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new PartBtnAddReminderBinding((ConstraintLayout) rootView, btnAddReminder,
        labelAddReminder
    );
  }
}
