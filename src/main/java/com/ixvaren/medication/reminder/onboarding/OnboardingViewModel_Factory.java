/*
 * Builds OnboardingViewModel instances for Dagger from a UserInfoRepository and the Application.
 * get resolves both providers on each call and passes them to newInstance, which calls the view
 * model constructor directly. create only stores the providers and resolves nothing until get
 * runs.
 */
package com.ixvaren.medication.reminder.onboarding;

import android.app.Application;

import com.ixvaren.medication.reminder.data.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public OnboardingViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The providers are read in the constructor's argument order: repository first, then
    // Application.
    return newInstance(userInfoRepositoryProvider.get(), applicationProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new OnboardingViewModel_Factory(userInfoRepositoryProvider, applicationProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static OnboardingViewModel newInstance(UserInfoRepository userInfoRepository,
      Application application) {
    return new OnboardingViewModel(userInfoRepository, application);
  }
}
