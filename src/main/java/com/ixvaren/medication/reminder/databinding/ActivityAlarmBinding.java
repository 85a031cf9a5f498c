/*
 * Holds typed references to the views of the activity_alarm layout that the app reaches by id, so
 * callers need no repeated lookups. Both inflate overloads pass the inflated root to bind. bind
 * resolves each required child in a fixed order and calls the private constructor only when every
 * one is found. The resulting object hands out the root through getRoot and the views through its
 * public final fields, which stay fixed for the life of the binding.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvaren.medication.reminder.R;
import com.ixvaren.medication.reminder.advertisement.AdmobBanner;
import com.ixvaren.medication.reminder.components.ContextualMenuSpinner;

public final class ActivityAlarmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as alarmContent, because
   * bind uses the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addGeneralClose;

  @NonNull
  public final TextView alarmAddButton;

  @NonNull
  public final AdmobBanner alarmBannerAdmob;

  @NonNull
  public final TextView alarmClock;

  /**
   * Not a child lookup: bind assigns the layout root itself here, so this field and getRoot return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout alarmContent;

  @NonNull
  public final TextView alarmMessage;

  @NonNull
  public final TextView alarmSubTitle;

  @NonNull
  public final TextView alarmTitle;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View onboardingDivider;

  @NonNull
  public final Button snoozeBtn;

  @NonNull
  public final ContextualMenuSpinner snoozeSpinner;

  /**
   * Private, so bind is the only way to get an instance. It stores its arguments without checking
   * them and relies on bind having already rejected nulls.
   */
  private ActivityAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addGeneralClose, @NonNull TextView alarmAddButton,
      @NonNull AdmobBanner alarmBannerAdmob, @NonNull TextView alarmClock,
      @NonNull ConstraintLayout alarmContent, @NonNull TextView alarmMessage,
      @NonNull TextView alarmSubTitle, @NonNull TextView alarmTitle,
      @NonNull LottieAnimationView animationView, @NonNull Guideline guideline,
      @NonNull View onboardingDivider, @NonNull Button snoozeBtn,
      @NonNull ContextualMenuSpinner snoozeSpinner) {
    this.rootView = rootView;
    this.addGeneralClose = addGeneralClose;
    this.alarmAddButton = alarmAddButton;
    this.alarmBannerAdmob = alarmBannerAdmob;
    this.alarmClock = alarmClock;
    this.alarmContent = alarmContent;
    this.alarmMessage = alarmMessage;
    this.alarmSubTitle = alarmSubTitle;
    this.alarmTitle = alarmTitle;
    this.animationView = animationView;
    this.guideline = guideline;
    this.onboardingDivider = onboardingDivider;
    this.snoozeBtn = snoozeBtn;
    this.snoozeSpinner = snoozeSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is requested, so parent only supplies layout
    // params here. With false, inflate returns the layout's own root rather than the parent, which
    // is the view bind needs, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so callers must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Each step sets id before its lookup, so at any break id names exactly the view that was
    // missing. If two views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.add_general_close;
      // findChildViewById searches beneath the root and returns null when nothing matches instead
      // of throwing.
      ImageView addGeneralClose = ViewBindings.findChildViewById(rootView, id);
      if (addGeneralClose == null) {
        break missingId;
      }

      id = R.id.alarm_add_button;
      TextView alarmAddButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmAddButton == null) {
        break missingId;
      }

      id = R.id.alarm_banner_admob;
      AdmobBanner alarmBannerAdmob = ViewBindings.findChildViewById(rootView, id);
      if (alarmBannerAdmob == null) {
        break missingId;
      }

      id = R.id.alarm_clock;
      TextView alarmClock = ViewBindings.findChildViewById(rootView, id);
      if (alarmClock == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, since the search covers only its
      // children. A root that is not a ConstraintLayout throws ClassCastException here, but only
      // after the four lookups above have succeeded.
      ConstraintLayout alarmContent = (ConstraintLayout) rootView;

      id = R.id.alarm_message;
      TextView alarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (alarmMessage == null) {
        break missingId;
      }

      id = R.id.alarm_sub_title;
      TextView alarmSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmSubTitle == null) {
        break missingId;
      }

      id = R.id.alarm_title;
      TextView alarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmTitle == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.onboarding_divider;
      View onboardingDivider = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDivider == null) {
        break missingId;
      }

      id = R.id.snooze_btn;
      Button snoozeBtn = ViewBindings.findChildViewById(rootView, id);
      if (snoozeBtn == null) {
        break missingId;
      }

      id = R.id.snooze_spinner;
      ContextualMenuSpinner snoozeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (snoozeSpinner == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field is non-null as its
      // annotation states.
      return new ActivityAlarmBinding((ConstraintLayout) rootView, addGeneralClose, alarmAddButton,
          alarmBannerAdmob, alarmClock, alarmContent, alarmMessage, alarmSubTitle, alarmTitle,
          animationView, guideline, onboardingDivider, snoozeBtn, snoozeSpinner);
    }
    // For example, if alarm_clock is absent, id still holds R.id.alarm_clock and getResourceName
    // yields a package-qualified name ending in id/alarm_clock, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
