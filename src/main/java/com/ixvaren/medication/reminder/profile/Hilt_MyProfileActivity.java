package com.ixvaren.medication.reminder.profile;

import com.ixvaren.medication.reminder.components.HiltPillActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MyProfileActivity that hands it to its generated injector.
 */
public abstract class Hilt_MyProfileActivity extends HiltPillActivity {
  Hilt_MyProfileActivity() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((MyProfileActivity_GeneratedInjector) this.generatedComponent()).injectMyProfileActivity(UnsafeCasts.<MyProfileActivity>unsafeCast(this));
  }
}
