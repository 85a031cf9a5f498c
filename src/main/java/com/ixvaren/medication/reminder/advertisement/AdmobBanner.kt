/*
 * Shows an anchored adaptive banner ad inside a LinearLayout. load builds a new AdView sized to
 * the full screen width in dp and starts a request. Only when the ad arrives does it swap the new
 * view in for whatever banner the layout held, then report true to the caller. A failed load is
 * logged, optionally reported to Blog.cloud, and reported as false, while any banner already shown
 * stays in place.
 */
package com.ixvaren.medication.reminder.advertisement

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.ixvaren.medication.reminder.KEY_PREF_REPORT_AD_ERROR
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import timber.log.Timber

class AdmobBanner(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Each call creates a new AdView that stays detached until onAdLoaded. A slow or failed
     * request therefore never blanks the current banner. callback gets true from onAdLoaded and
     * false from onAdFailedToLoad.
     */
    fun load(adId: String, callback: (isLoaded: Boolean) -> Unit) {
        val adView = AdView(context).apply {
            Timber.i("Adsize: ${getAdSize(context)}")
            adSize = getAdSize(context)
            adUnitId = adId
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    Timber.i("Adaptive banner loaded")
                    // Clearing first means a reload replaces the previous banner instead of
                    // stacking a second one; the previous banner is destroyed.
                    this@AdmobBanner.children.filterIsInstance<AdView>().forEach { it.destroy() }
                    this@AdmobBanner.removeAllViews()
                    // this@apply is the AdView created by this call, not the layout.
                    this@AdmobBanner.addView(this@apply)
                    callback(true)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.e("Adaptive banner failed to load: $adError")
                    // Cloud reporting is opt-in through KEY_PREF_REPORT_AD_ERROR, which defaults
                    // to false, so by default failures reach only the local log.
                    if (PrefWrapper.get(KEY_PREF_REPORT_AD_ERROR, false)) {
                        Blog.cloud(
                            "AdError", mapOf(
                                "type" to "banner",
                                "error" to adError.message
                            )
                        )
                    }
                    callback(false)
                }

                override fun onAdOpened() {
                    Timber.i("Adaptive banner opened")
                }

                override fun onAdClicked() {
                    Timber.i("onAdClicked")
                }

                override fun onAdClosed() {
                    Timber.i("onAdClosed")
                }
            }
        }
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    /** Returns an anchored adaptive banner size for the full screen width in dp. */
    private fun getAdSize(context: Context): AdSize {
        // Retrieve the screen width in dp.
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // toInt truncates: 1080 px at density 2.75 gives 392.72, so the banner is requested 392 dp
        // wide.
        val adWidthDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        // The returned size's height is computed for the orientation current at load time.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidthDp)
    }
}
