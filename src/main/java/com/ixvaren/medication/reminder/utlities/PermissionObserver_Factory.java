/*
 * Builds PermissionObserver instances for Dagger by resolving a Context from its provider on each
 * get and passing it to the constructor through newInstance.
 */
package com.ixvaren.medication.reminder.utlities;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionObserver_Factory implements Factory<PermissionObserver> {
  private final Provider<Context> contextProvider;

  public PermissionObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionObserver get() {
    // The provider is asked on every call, so each get creates a new PermissionObserver.
    return newInstance(contextProvider.get());
  }

  public static PermissionObserver_Factory create(Provider<Context> contextProvider) {
    return new PermissionObserver_Factory(contextProvider);
  }

  public static PermissionObserver newInstance(Context context) {
    // Static, so code that already has a Context can create the observer without a factory.
    return new PermissionObserver(context);
  }
}
