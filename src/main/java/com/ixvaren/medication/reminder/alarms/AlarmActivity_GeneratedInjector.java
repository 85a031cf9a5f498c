package com.ixvaren.medication.reminder.alarms;

/**
 * Member injection entry for AlarmActivity, inherited by the activity component.
 */
public interface AlarmActivity_GeneratedInjector {
  /**
   * The generated activity component implements this, which is what lets Hilt_AlarmActivity cast
   * to it.
   */
  void injectAlarmActivity(AlarmActivity alarmActivity);
}
