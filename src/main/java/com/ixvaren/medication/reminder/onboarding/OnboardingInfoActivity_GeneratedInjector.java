/*
 * Declares the method through which an OnboardingInfoActivity instance receives its injected
 * fields.
 */
package com.ixvaren.medication.reminder.onboarding;

public interface OnboardingInfoActivity_GeneratedInjector {
  void injectOnboardingInfoActivity(OnboardingInfoActivity onboardingInfoActivity);
}
