package com.ixvaren.medication.reminder.alarms;

import com.ixvaren.medication.reminder.components.HiltPillActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AlarmActivity that hands it to its generated injector.
 */
public abstract class Hilt_AlarmActivity extends HiltPillActivity {
  Hilt_AlarmActivity() {
    super();
  }

  /**
   * Runs at most once, from HiltPillActivity.inject, when the activity's context becomes
   * available.
   */
  @Override
  protected void injectMembers() {
    ((AlarmActivity_GeneratedInjector) this.generatedComponent()).injectAlarmActivity(UnsafeCasts.<AlarmActivity>unsafeCast(this));
  }
}
