/*
 * Holds typed references to the views of the activity_onboarding_info layout, so callers reach
 * them as fields instead of making repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind finds eight child views in a fixed order and builds the object only when every one is
 * present, so each public field is non-null once an instance exists.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvaren.medication.reminder.R;
import com.ixvaren.medication.reminder.components.DiscreteProgressBar;

public final class ActivityOnboardingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline, a positioning aid that other views are constrained to; bind
   * finds it by id like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView morningAnimation;

  @NonNull
  public final ImageView onboardingBack;

  @NonNull
  public final View onboardingDivider;

  @NonNull
  public final ViewPager2 onboardingPager;

  @NonNull
  public final DiscreteProgressBar onboardingProgress;

  @NonNull
  public final TextView onboardingStart;

  @NonNull
  public final TextView skipBtn;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityOnboardingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LottieAnimationView morningAnimation,
      @NonNull ImageView onboardingBack, @NonNull View onboardingDivider,
      @NonNull ViewPager2 onboardingPager, @NonNull DiscreteProgressBar onboardingProgress,
      @NonNull TextView onboardingStart, @NonNull TextView skipBtn) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.morningAnimation = morningAnimation;
    this.onboardingBack = onboardingBack;
    this.onboardingDivider = onboardingDivider;
    this.onboardingPager = onboardingPager;
    this.onboardingProgress = onboardingProgress;
    this.onboardingStart = onboardingStart;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the parent only supplies layout parameters, then adds
   * the view by hand when attachToParent is true. A true flag with a null parent fails at addView
   * with a NullPointerException.
   */
  @NonNull
  public static ActivityOnboardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so when a lookup
    // returns null and the break leaves the block, id still names the missing view. Lookups stop
    // at the first gap: if guideline is found but morning_animation is not, the message names
    // morning_animation and the later six views are never searched.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.morning_animation;
      LottieAnimationView morningAnimation = ViewBindings.findChildViewById(rootView, id);
      if (morningAnimation == null) {
        break missingId;
      }

      id = R.id.onboarding_back;
      ImageView onboardingBack = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBack == null) {
        break missingId;
      }

      id = R.id.onboarding_divider;
      View onboardingDivider = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDivider == null) {
        break missingId;
      }

      id = R.id.onboarding_pager;
      ViewPager2 onboardingPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPager == null) {
        break missingId;
      }

      id = R.id.onboarding_progress;
      DiscreteProgressBar onboardingProgress = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProgress == null) {
        break missingId;
      }

      id = R.id.onboarding_start;
      TextView onboardingStart = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStart == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityOnboardingInfoBinding((ConstraintLayout) rootView, guideline,
          morningAnimation, onboardingBack, onboardingDivider, onboardingPager,
          onboardingProgress, onboardingStart, skipBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // reads like ...:id/morning_animation rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
