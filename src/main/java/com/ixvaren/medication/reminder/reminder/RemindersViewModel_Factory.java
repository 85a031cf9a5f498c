/*
 * Builds RemindersViewModel instances for Dagger from a single HistoryRepository dependency. get
 * resolves the repository from its provider on each call and passes it to newInstance, which
 * invokes the constructor.
 */
package com.ixvaren.medication.reminder.reminder;

import com.ixvaren.medication.reminder.data.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersViewModel_Factory implements Factory<RemindersViewModel> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public RemindersViewModel_Factory(Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public RemindersViewModel get() {
    // A fresh provider lookup on every call; this factory stores no view model.
    return newInstance(historyRepositoryProvider.get());
  }

  public static RemindersViewModel_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new RemindersViewModel_Factory(historyRepositoryProvider);
  }

  public static RemindersViewModel newInstance(HistoryRepository historyRepository) {
    // Static, so a caller that already holds a repository can build the view model without a
    // factory instance.
    return new RemindersViewModel(historyRepository);
  }
}
