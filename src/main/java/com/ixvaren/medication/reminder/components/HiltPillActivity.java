/*
 * Shared base of the app's Hilt activities. The constructor registers a listener that calls inject
 * once the activity's context is available, which happens during ComponentActivity's onCreate.
 * inject calls the subclass's injectMembers at most once, and that call reaches the activity
 * component through a component manager created on first use. The default view model factory is
 * wrapped so that Hilt can build the view models it knows about.
 */
package com.ixvaren.medication.reminder.components;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the app's Hilt activities: injects the activity once its context is available and hands
 * Hilt's view model factory to its view models. Each Hilt_* base names the activity's injector.
 */
public abstract class HiltPillActivity extends BasePillActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected HiltPillActivity() {
    super();
    // Registered in the constructor, so the listener is in place before onCreate dispatches the
    // context-available event.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable hook for the manager instance; componentManager calls it at most once for each
   * activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The unlocked check skips the lock once the manager exists, and the
    // second check under the lock keeps two racing threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      injectMembers();
    }
  }

  /** Hands this activity to its generated injector. */
  protected abstract void injectMembers();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt builds the view models it knows from the activity
    // component and falls back to the given factory for the others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
