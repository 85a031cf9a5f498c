/*
 * Registers RemindersViewModel with Hilt's view model lookup: KeyModule contributes its fully
 * qualified class name to the key set, and BindsModule binds the view model into the map under
 * that same name. Both literals must be changed together if the class is renamed or moved.
 */
package com.ixvaren.medication.reminder.reminder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemindersViewModel_HiltModules {
  private RemindersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixvaren.medication.reminder.reminder.RemindersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixvaren.medication.reminder.reminder.RemindersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RemindersViewModel vm);
  }
}
