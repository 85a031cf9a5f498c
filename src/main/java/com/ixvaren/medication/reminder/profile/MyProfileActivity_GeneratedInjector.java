/*
 * Declares the method through which a MyProfileActivity instance receives its injected fields.
 */
package com.ixvaren.medication.reminder.profile;

public interface MyProfileActivity_GeneratedInjector {
  void injectMyProfileActivity(MyProfileActivity myProfileActivity);
}
