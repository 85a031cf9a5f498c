package com.ixvaren.medication.reminder;

import com.ixvaren.medication.reminder.components.HiltPillActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MainActivity that hands it to its generated injector.
 */
public abstract class Hilt_MainActivity extends HiltPillActivity {
  Hilt_MainActivity() {
    super();
  }

  /**
   * Runs at most once, from HiltPillActivity.inject, when the activity's context becomes
   * available.
   */
  @Override
  protected void injectMembers() {
    ((MainActivity_GeneratedInjector) this.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }
}
