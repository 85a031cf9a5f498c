/*
 * Binds the card_pill_alarm_list_item_taken layout with the same five ids and field types as
 * CardPillAlarmListItemBinding, but inflated from a different layout resource. The two classes
 * share no type beyond ViewBinding, so code that fills either card must refer to each class on its
 * own. As elsewhere, both inflate overloads end in bind, which only builds the object once every
 * child is found.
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

public final class CardPillAlarmListItemTakenBinding implements ViewBinding {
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
   * Private, so every instance comes from bind with all five views found.
   */
  private CardPillAlarmListItemTakenBinding(@NonNull CardView rootView,
      @NonNull TextView alarmNameLabel, @NonNull TextView alarmTime, @NonNull TextView btnTakeNow,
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
  public static CardPillAlarmListItemTakenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and attached afterwards by addView when asked,
   * so bind always receives the CardView root rather than the parent.
   */
  @NonNull
  public static CardPillAlarmListItemTakenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_pill_alarm_list_item_taken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPillAlarmListItemTakenBinding bind(@NonNull View rootView) {
    // id is set before each lookup and survives the labeled break, so the error names the first
    // missing view in field order. For example, if alarm_name_label is absent, the message names
    // it at once and none of the other four lookups run.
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

      // The cast requires the taken layout's root to be a CardView too; any other root throws
      // ClassCastException here.
      return new CardPillAlarmListItemTakenBinding((CardView) rootView, alarmNameLabel, alarmTime,
          btnTakeNow, repeatsDaysLabel, sToggleStatus);
    }
    // Resolves the stored id to its resource name so the NullPointerException text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
