/*
 * Supplies HiltPillActivity's injection step for OnboardingInfoActivity. The activity component is
 * cast to this activity's injector interface, and the activity is passed to it.
 */
package com.ixvaren.medication.reminder.onboarding;

import com.ixvaren.medication.reminder.components.HiltPillActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of OnboardingInfoActivity that hands it to its generated injector.
 */
public abstract class Hilt_OnboardingInfoActivity extends HiltPillActivity {
  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_OnboardingInfoActivity() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((OnboardingInfoActivity_GeneratedInjector) this.generatedComponent()).injectOnboardingInfoActivity(UnsafeCasts.<OnboardingInfoActivity>unsafeCast(this));
  }
}
