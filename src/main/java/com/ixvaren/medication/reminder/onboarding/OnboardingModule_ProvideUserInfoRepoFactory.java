/*
 * Supplies a UserInfoRepository by calling OnboardingModule.provideUserInfoRepo, which takes no
 * arguments, so this factory holds only the module instance and no providers.
 */
package com.ixvaren.medication.reminder.onboarding;

import com.ixvaren.medication.reminder.data.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvideUserInfoRepoFactory implements Factory<UserInfoRepository> {
  private final OnboardingModule module;

  public OnboardingModule_ProvideUserInfoRepoFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public UserInfoRepository get() {
    return provideUserInfoRepo(module);
  }

  public static OnboardingModule_ProvideUserInfoRepoFactory create(OnboardingModule module) {
    return new OnboardingModule_ProvideUserInfoRepoFactory(module);
  }

  public static UserInfoRepository provideUserInfoRepo(OnboardingModule instance) {
    // The module's result is checked here, so a null repository fails at provision time rather
    // than later at use.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoRepo());
  }
}
