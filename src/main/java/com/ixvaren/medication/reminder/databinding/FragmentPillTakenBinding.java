/*
 * Binds the fragment_pill_taken layout: three TextViews, an AdmobBanner, a Lottie animation view,
 * a constraint Guideline and a plain divider View, with a ConstraintLayout root. Each inflate
 * overload builds the view tree and passes its root to bind. bind looks up the seven ids in a
 * fixed order and builds the binding only when all exist. Otherwise it throws naming the first
 * missing id.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentPillTakenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmAddButton;

  /**
   * Typed as the app's AdmobBanner, so the view with this id must be that class or extend it.
   */
  @NonNull
  public final AdmobBanner alarmBannerAdmob;

  @NonNull
  public final TextView alarmMessage;

  @NonNull
  public final TextView alarmTitle;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A ConstraintLayout Guideline is a view too, so it is found by id like the other children.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Held as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View onboardingDivider;

  private FragmentPillTakenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmAddButton, @NonNull AdmobBanner alarmBannerAdmob,
      @NonNull TextView alarmMessage, @NonNull TextView alarmTitle,
      @NonNull LottieAnimationView animationView, @NonNull Guideline guideline,
      @NonNull View onboardingDivider) {
    this.rootView = rootView;
    this.alarmAddButton = alarmAddButton;
    this.alarmBannerAdmob = alarmBannerAdmob;
    this.alarmMessage = alarmMessage;
    this.alarmTitle = alarmTitle;
    this.animationView = animationView;
    this.guideline = guideline;
    this.onboardingDivider = onboardingDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPillTakenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPillTakenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent. Any
    // attachment is done afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pill_taken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPillTakenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups go alarm_add_button, alarm_banner_admob, alarm_message, alarm_title, animation_view,
    // guideline, onboarding_divider.
    missingId: {
      id = R.id.alarm_add_button;
      TextView alarmAddButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmAddButton == null) {
        break missingId;
      }

      id = R.id.alarm_banner_admob;
      // If this id belongs to a view of another class, the generic lookup's assignment throws
      // ClassCastException instead of reporting a missing view.
      AdmobBanner alarmBannerAdmob = ViewBindings.findChildViewById(rootView, id);
      if (alarmBannerAdmob == null) {
        break missingId;
      }

      id = R.id.alarm_message;
      TextView alarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (alarmMessage == null) {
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

      // Example: with the guideline absent, the first five lookups succeed, id is left at
      // guideline, and the divider is never checked.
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

      // The root must be a ConstraintLayout; another type throws ClassCastException here.
      return new FragmentPillTakenBinding((ConstraintLayout) rootView, alarmAddButton,
          alarmBannerAdmob, alarmMessage, alarmTitle, animationView, guideline, onboardingDivider);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
