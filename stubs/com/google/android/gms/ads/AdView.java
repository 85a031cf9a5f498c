// Stand-in for Google Mobile Ads (an ad service, not served here): loading shows a plain grey
// placeholder banner when an ad unit id is set, and reports a failure otherwise.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /**
   * Listeners fire before this returns, unlike the real SDK's later callbacks.
   */
  public void loadAd(AdRequest request) {
    if (adUnitId == null || adUnitId.isEmpty()) {
      if (adListener != null) {
        adListener.onAdFailedToLoad(new LoadAdError(1, "Missing ad unit id"));
      }
      return;
    }
    removeAllViews();
    TextView placeholder = new TextView(getContext());
    placeholder.setText("Ad");
    placeholder.setTextColor(Color.WHITE);
    placeholder.setGravity(Gravity.CENTER);
    placeholder.setBackgroundColor(Color.GRAY);
    int height = (int) ((adSize == null ? 50 : adSize.getHeight()) * getResources().getDisplayMetrics().density);
    addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    if (adListener != null) {
      adListener.onAdLoaded();
    }
  }

  /** Releases the banner: its placeholder goes and no listener is told of anything more. */
  public void destroy() {
    removeAllViews();
    adListener = null;
  }
}
