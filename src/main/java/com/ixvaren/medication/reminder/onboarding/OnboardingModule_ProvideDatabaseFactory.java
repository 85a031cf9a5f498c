/*
 * Supplies a PillDatabase to Dagger by calling OnboardingModule.provideDatabase with a Context
 * taken from a provider. get resolves the Context first and then hands the module and Context to
 * the static provideDatabase, which rejects a null result.
 */
package com.ixvaren.medication.reminder.onboarding;

import android.content.Context;

import com.ixvaren.medication.reminder.data.local.db.PillDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideDatabaseFactory implements Factory<PillDatabase> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvideDatabaseFactory(OnboardingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PillDatabase get() {
    // The context provider is queried on every get call, so this factory keeps no database
    // instance of its own.
    return provideDatabase(module, contextProvider.get());
  }

  public static OnboardingModule_ProvideDatabaseFactory create(OnboardingModule module,
      Provider<Context> contextProvider) {
    return new OnboardingModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static PillDatabase provideDatabase(OnboardingModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null database is
    // never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
