/*
 * Binds the fragment_onboarding_time_picker layout: a Lottie animation view, a TimePicker and two
 * TextViews, with a ConstraintLayout root. Both inflate overloads finish in bind. bind resolves
 * the four children by id and returns the binding only once all are found. A missing child
 * produces a NullPointerException carrying the resource name of the first one missing.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvaren.medication.reminder.R;

public final class FragmentOnboardingTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the layout must use that class or a
   * subclass for this id.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView onboardingSubTitle;

  /**
   * A TimePicker, so the layout entry with this id must be that widget or a subclass.
   */
  @NonNull
  public final TimePicker onboardingTimePickerControl;

  @NonNull
  public final TextView onboardingTitle;

  private FragmentOnboardingTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView onboardingSubTitle,
      @NonNull TimePicker onboardingTimePickerControl, @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.onboardingSubTitle = onboardingSubTitle;
    this.onboardingTimePickerControl = onboardingTimePickerControl;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs.
    // Attachment is then done manually, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTimePickerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Order of lookups: animation_view, onboarding_sub_title, onboarding_time_picker_control,
    // onboarding_title.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.onboarding_sub_title;
      TextView onboardingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubTitle == null) {
        break missingId;
      }

      // Example: if the picker is missing, the first two lookups succeed, id becomes
      // onboarding_time_picker_control, and the break skips the title check.
      id = R.id.onboarding_time_picker_control;
      TimePicker onboardingTimePickerControl = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTimePickerControl == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOnboardingTimePickerBinding((ConstraintLayout) rootView, animationView,
          onboardingSubTitle, onboardingTimePickerControl, onboardingTitle);
    }
    // Resolves the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
