/*
 * Gives typed field access to the six child views of the activity_onboarding_welcome layout plus
 * its ConstraintLayout root. Both inflate overloads funnel into bind, which finds each child by id
 * and builds the object only when all of them exist, so no public field is null on a returned
 * instance.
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

import com.ixvaren.medication.reminder.R;

public final class ActivityOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a Guideline, not as a drawn view; the plain View field onboardingDivider is a
   * separate element.
   */
  @NonNull
  public final Guideline divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View onboardingDivider;

  @NonNull
  public final TextView onboardingSubTitle;

  @NonNull
  public final TextView onboardingTitle;

  @NonNull
  public final TextView onboardingWelcomeNext;

  private ActivityOnboardingWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline divider, @NonNull Guideline guideline, @NonNull View onboardingDivider,
      @NonNull TextView onboardingSubTitle, @NonNull TextView onboardingTitle,
      @NonNull TextView onboardingWelcomeNext) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.onboardingDivider = onboardingDivider;
    this.onboardingSubTitle = onboardingSubTitle;
    this.onboardingTitle = onboardingTitle;
    this.onboardingWelcomeNext = onboardingWelcomeNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root is not attached anywhere and gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below. That way inflate
    // returns the layout's own root rather than the parent, and bind receives the right view in
    // both cases.
    View root = inflater.inflate(R.layout.activity_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingWelcomeBinding bind(@NonNull View rootView) {
    // Example: if divider and guideline are found but onboarding_divider is absent, id holds
    // R.id.onboarding_divider at the break. The thrown message names that id, and the three text
    // views are never searched.
    int id;
    missingId: {
      id = R.id.divider;
      Guideline divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.onboarding_sub_title;
      TextView onboardingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_welcome_next;
      TextView onboardingWelcomeNext = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWelcomeNext == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityOnboardingWelcomeBinding((ConstraintLayout) rootView, divider, guideline,
          onboardingDivider, onboardingSubTitle, onboardingTitle, onboardingWelcomeNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
