/*
 * Supplies a HistoryRepository to Dagger by passing a PillDatabase to
 * OnboardingModule.provideHistoryRepository. The repository depends on the database binding, so
 * each get first resolves the database from dbProvider and then builds the repository from it
 * through the static method.
 */
package com.ixvaren.medication.reminder.onboarding;

import com.ixvaren.medication.reminder.data.HistoryRepository;
import com.ixvaren.medication.reminder.data.local.db.PillDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideHistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final OnboardingModule module;

  private final Provider<PillDatabase> dbProvider;

  public OnboardingModule_ProvideHistoryRepositoryFactory(OnboardingModule module,
      Provider<PillDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public HistoryRepository get() {
    // Each call asks dbProvider again and calls the module again; nothing is cached in this
    // factory.
    return provideHistoryRepository(module, dbProvider.get());
  }

  public static OnboardingModule_ProvideHistoryRepositoryFactory create(OnboardingModule module,
      Provider<PillDatabase> dbProvider) {
    return new OnboardingModule_ProvideHistoryRepositoryFactory(module, dbProvider);
  }

  public static HistoryRepository provideHistoryRepository(OnboardingModule instance,
      PillDatabase db) {
    // A null from the module method makes checkNotNullFromProvides throw instead of handing null
    // to the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRepository(db));
  }
}
