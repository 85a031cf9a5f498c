/*
 * Builds MyProfileViewModel instances for Dagger from a UserInfoRepository and a
 * HistoryRepository. get resolves both providers on every call and passes them to newInstance,
 * which calls the constructor directly. create only wraps the providers, so no repository is
 * requested until get runs.
 */
package com.ixvaren.medication.reminder.profile;

import com.ixvaren.medication.reminder.data.HistoryRepository;
import com.ixvaren.medication.reminder.data.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public MyProfileViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // The user info provider is read before the history provider, matching the constructor's
    // parameter order.
    return newInstance(userInfoRepositoryProvider.get(), historyRepositoryProvider.get());
  }

  public static MyProfileViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new MyProfileViewModel_Factory(userInfoRepositoryProvider, historyRepositoryProvider);
  }

  public static MyProfileViewModel newInstance(UserInfoRepository userInfoRepository,
      HistoryRepository historyRepository) {
    // Static, so callers that already hold both repositories can build the view model without a
    // factory.
    return new MyProfileViewModel(userInfoRepository, historyRepository);
  }
}
