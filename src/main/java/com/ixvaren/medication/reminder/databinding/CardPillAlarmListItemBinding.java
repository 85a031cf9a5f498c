/*
 * Wraps the card_pill_alarm_list_item layout, a CardView holding four TextViews and a
 * SwitchMaterial, so callers fill and wire them through fields. Callers either inflate via one of
 * the inflate methods or hand an existing root to bind. Either path checks that all five children
 * exist before an instance is made, so no field is ever null.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvaren.medication.reminder.R;

public final class CardPillAlarmListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alarmNameLabel;

  @NonNull
  public final TextView alarmTime;

  @NonNull
  public final TextView btnTakeNow;

  @NonNull
  public final TextView repeatsDaysLabel;

  @NonNull
  public final SwitchMaterial sToggleStatus;

  /**
   * Private, so the only way to get an instance is through bind's successful path.
   */
  private CardPillAlarmListItemBinding(@NonNull CardView rootView, @NonNull TextView alarmNameLabel,
      @NonNull TextView alarmTime, @NonNull TextView btnTakeNow,
      @NonNull TextView repeatsDaysLabel, @NonNull SwitchMaterial sToggleStatus) {
    this.rootView = rootView;
    this.alarmNameLabel = alarmNameLabel;
    this.alarmTime = alarmTime;
    this.btnTakeNow = btnTakeNow;
    this.repeatsDaysLabel = repeatsDaysLabel;
    this.sToggleStatus = sToggleStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPillAlarmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets its LayoutParams type shape the root's layout attributes even when
   * attachToParent is false; a true flag needs a non-null parent.
   */
  @NonNull
  public static CardPillAlarmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_pill_alarm_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPillAlarmListItemBinding bind(@NonNull View rootView) {
    // The five lookups run in field order, and the first null breaks out with id still holding
    // that view's id. For example, a layout that has the first three views but lacks
    // repeats_days_label yields a message naming repeats_days_label, and s_toggle_status is never
    // checked.
    int id;
    missingId: {
      id = R.id.alarm_name_label;
      TextView alarmNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (alarmNameLabel == null) {
        break missingId;
      }

      id = R.id.alarm_time;
      TextView alarmTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmTime == null) {
        break missingId;
      }

      id = R.id.btn_take_now;
      TextView btnTakeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeNow == null) {
        break missingId;
      }

      id = R.id.repeats_days_label;
      TextView repeatsDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (repeatsDaysLabel == null) {
        break missingId;
      }

      id = R.id.s_toggle_status;
      SwitchMaterial sToggleStatus = ViewBindings.findChildViewById(rootView, id);
      if (sToggleStatus == null) {
        break missingId;
      }

      // The layout's root must be a CardView for this cast to succeed.
      return new CardPillAlarmListItemBinding((CardView) rootView, alarmNameLabel, alarmTime,
          btnTakeNow, repeatsDaysLabel, sToggleStatus);
    }
    // Builds the readable resource name of whichever id the break left in id, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
