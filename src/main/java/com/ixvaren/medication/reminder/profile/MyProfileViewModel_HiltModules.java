/*
 * Registers MyProfileViewModel with Hilt's view model lookup: KeyModule contributes its fully
 * qualified class name to the key set, and BindsModule maps that same name to the view model
 * instance. The name appears twice as a literal, so moving or renaming the class requires changing
 * both.
 */
package com.ixvaren.medication.reminder.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyProfileViewModel_HiltModules {
  private MyProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixvaren.medication.reminder.profile.MyProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixvaren.medication.reminder.profile.MyProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyProfileViewModel vm);
  }
}
