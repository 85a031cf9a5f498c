/*
 * Binds the activity_onboarding_calculations layout. It covers the title and start texts, two
 * subtitles inside a ViewFlipper, a vertical progress view with water value and measurement texts,
 * a Lottie wave with an anchor view, top and bottom spacer views, and a daily-content container.
 * Both inflate overloads pass the inflated root to bind, which checks the root type first. bind
 * then resolves thirteen children in order and either builds the binding or throws with the name
 * of the first id that is absent. The fields never change after construction.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvaren.medication.reminder.R;
import com.ixvaren.medication.reminder.components.VerticalProgress;

public final class ActivityOnboardingCalculationsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; onboardingContent refers to the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the cast root here, so this is the whole layout rather than a
   * child container.
   */
  @NonNull
  public final ConstraintLayout onboardingContent;

  @NonNull
  public final ConstraintLayout onboardingDailyContent;

  @NonNull
  public final View onboardingPadderBottom;

  @NonNull
  public final View onboardingPadderTop;

  @NonNull
  public final TextView onboardingStart;

  @NonNull
  public final TextView onboardingSubTitle1;

  @NonNull
  public final TextView onboardingSubTitle2;

  /**
   * Both subtitles are bound alongside their ViewFlipper wrapper, so each page's text view can be
   * reached directly as well as through the wrapper.
   */
  @NonNull
  public final ViewFlipper onboardingSubTitleWrapper;

  @NonNull
  public final TextView onboardingTitle;

  @NonNull
  public final TextView onboardingWaterMeasurement;

  /**
   * A custom VerticalProgress view; this class only holds the reference and sets no progress
   * value.
   */
  @NonNull
  public final VerticalProgress onboardingWaterProgress;

  @NonNull
  public final TextView onboardingWaterValue;

  @NonNull
  public final LottieAnimationView onboardingWave;

  @NonNull
  public final View onboardingWaveAnchor;

  /**
   * Private; bind is its only caller. It assigns fields without null checks because bind has
   * already rejected every null.
   */
  private ActivityOnboardingCalculationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout onboardingContent,
      @NonNull ConstraintLayout onboardingDailyContent, @NonNull View onboardingPadderBottom,
      @NonNull View onboardingPadderTop, @NonNull TextView onboardingStart,
      @NonNull TextView onboardingSubTitle1, @NonNull TextView onboardingSubTitle2,
      @NonNull ViewFlipper onboardingSubTitleWrapper, @NonNull TextView onboardingTitle,
      @NonNull TextView onboardingWaterMeasurement,
      @NonNull VerticalProgress onboardingWaterProgress, @NonNull TextView onboardingWaterValue,
      @NonNull LottieAnimationView onboardingWave, @NonNull View onboardingWaveAnchor) {
    this.rootView = rootView;
    this.onboardingContent = onboardingContent;
    this.onboardingDailyContent = onboardingDailyContent;
    this.onboardingPadderBottom = onboardingPadderBottom;
    this.onboardingPadderTop = onboardingPadderTop;
    this.onboardingStart = onboardingStart;
    this.onboardingSubTitle1 = onboardingSubTitle1;
    this.onboardingSubTitle2 = onboardingSubTitle2;
    this.onboardingSubTitleWrapper = onboardingSubTitleWrapper;
    this.onboardingTitle = onboardingTitle;
    this.onboardingWaterMeasurement = onboardingWaterMeasurement;
    this.onboardingWaterProgress = onboardingWaterProgress;
    this.onboardingWaterValue = onboardingWaterValue;
    this.onboardingWave = onboardingWave;
    this.onboardingWaveAnchor = onboardingWaveAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingCalculationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingCalculationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not the parent, which is what
    // bind expects. Attachment, if requested, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding_calculations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingCalculationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Unlike the other bindings here, this cast comes first. A root that is not a
      // ConstraintLayout throws ClassCastException before any missing child is reported.
      ConstraintLayout onboardingContent = (ConstraintLayout) rootView;

      id = R.id.onboarding_daily_content;
      // findChildViewById looks only beneath the root, which is why the root itself comes from the
      // cast above instead.
      ConstraintLayout onboardingDailyContent = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDailyContent == null) {
        break missingId;
      }

      id = R.id.onboarding_padder_bottom;
      View onboardingPadderBottom = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPadderBottom == null) {
        break missingId;
      }

      id = R.id.onboarding_padder_top;
      View onboardingPadderTop = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPadderTop == null) {
        break missingId;
      }

      id = R.id.onboarding_start;
      TextView onboardingStart = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStart == null) {
        break missingId;
      }

      id = R.id.onboarding_sub_title_1;
      TextView onboardingSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubTitle1 == null) {
        break missingId;
      }

      id = R.id.onboarding_sub_title_2;
      TextView onboardingSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubTitle2 == null) {
        break missingId;
      }

      id = R.id.onboarding_sub_title_wrapper;
      // The wrapper is looked up after both subtitles. If the subtitles and the wrapper are all
      // missing, the error names onboarding_sub_title_1.
      ViewFlipper onboardingSubTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubTitleWrapper == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_water_measurement;
      TextView onboardingWaterMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWaterMeasurement == null) {
        break missingId;
      }

      id = R.id.onboarding_water_progress;
      VerticalProgress onboardingWaterProgress = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWaterProgress == null) {
        break missingId;
      }

      id = R.id.onboarding_water_value;
      TextView onboardingWaterValue = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWaterValue == null) {
        break missingId;
      }

      id = R.id.onboarding_wave;
      LottieAnimationView onboardingWave = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWave == null) {
        break missingId;
      }

      id = R.id.onboarding_wave_anchor;
      View onboardingWaveAnchor = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWaveAnchor == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. rootView is cast again here to
      // the same ConstraintLayout already held in onboardingContent.
      return new ActivityOnboardingCalculationsBinding((ConstraintLayout) rootView, onboardingContent,
          onboardingDailyContent, onboardingPadderBottom, onboardingPadderTop, onboardingStart,
          onboardingSubTitle1, onboardingSubTitle2, onboardingSubTitleWrapper, onboardingTitle,
          onboardingWaterMeasurement, onboardingWaterProgress, onboardingWaterValue, onboardingWave,
          onboardingWaveAnchor);
    }
    // id holds the last value assigned, which is the id that failed. For instance, a missing
    // onboarding_wave_anchor with everything else present yields a message ending in
    // id/onboarding_wave_anchor.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every public field non-null as its annotation states; callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
