// Stand-in for Facebook Audience Network (an ad service, not served here): initialising does
// nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
  private AudienceNetworkAds() {
  }

  public static InitSettingsBuilder buildInitSettings(Context context) {
    return new InitSettingsBuilder();
  }

  public static class InitSettingsBuilder {
    public void initialize() {
    }
  }
}
