/*
 * Sets up the application process: onCreate starts the Firebase, Audience Network and Google
 * Mobile Ads SDKs, sends a one-time first-open event, creates the notification channel and loads
 * remote config. The instance is kept in a static field so other code can reach it through get().
 * Its shared services are built lazily on first access and reused after that. The Facebook and
 * Mixpanel loggers resolve to null if they fail to build.
 */
package com.ixvaren.medication.reminder

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.facebook.ads.AudienceNetworkAds
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.alarms.Player
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import com.ixvaren.medication.reminder.utlities.RemoteConfig
import dagger.hilt.android.HiltAndroidApp
import java.util.UUID

@HiltAndroidApp
class PillApp : Hilt_PillApp() {

    init {
        // Setting the instance in the constructor lets get() work for code that runs before
        // onCreate. Because the field is lateinit, get() throws if it is called before any
        // instance exists.
        _instance = this
    }

    override fun onCreate() {
        super.onCreate()
        _instance = this

        initLogger()
        Blog.w("Water app created")

        // Each SDK start is caught and logged so one failure does not stop startup. MobileAds on
        // the following lines is not wrapped, so an exception there leaves onCreate.
        try {
            FirebaseApp.initializeApp(this)
        } catch (e: Exception) {
            Blog.e("Firebase logger init failed: $e")
        }

        try {
            AudienceNetworkAds
                .buildInitSettings(this)
                .initialize()
        } catch (e: Exception) {
            Blog.e("AudienceNetworkAds init failed: $e")
        }

        MobileAds.initialize(this)

        // The flag reads true when absent and is cleared before the event is sent, so the
        // first-open event fires on one launch only.
        if (PrefWrapper.get(KEY_PREF_FIRST_OPEN, true)) {
            PrefWrapper.set(KEY_PREF_FIRST_OPEN, false)
            Blog.cloud(EventLoggerHelper.ELH_GENERAL_FIRST_OPEN)
        }

        NotificationUtils.createChannel(
            getString(R.string.notification_channel_id),
            getString(R.string.notification_channel_name)
        )

        RemoteConfig.load()
    }

    val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
    }

    val player: Player by lazy {
        Player(applicationContext)
    }

    /**
     * Runnables posted to this handler run on the main thread, whichever thread posts them.
     */
    val soundRepeater: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private fun initLogger() {
    }

    /**
     * If logger creation throws, null is cached, so later reads also get null without trying
     * again.
     */
    val facebookLogger: AppEventsLogger? by lazy {
        try {
            AppEventsLogger.newLogger(this)
        } catch (e: Exception) {
            Blog.e("Facebook logger init failed: $e")
            null
        }
    }

    /**
     * True only while the process lifecycle is RESUMED, meaning an activity of the app is in the
     * foreground.
     */
    fun isAppVisible(): Boolean {
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    val mixpanel: MixpanelAPI? by lazy {
        try {
            val token: String = "YOUR_MIXPANEL_TOKEN"
            val mixpanel = MixpanelAPI.getInstance(this, token, true)

            // No stored id yet: create one and alias it to the current distinct id
            if (PrefWrapper.get(
                    KEY_PREF_UNIQUE_ID,
                    DEFAULT_UNIQUE_ID
                ) == DEFAULT_UNIQUE_ID
            ) {
                // The UUID is saved and aliased on this one run only. The identify calls below
                // always use Mixpanel's own distinctId, not this UUID.
                val randomUUID = UUID.randomUUID().toString()
                PrefWrapper.set(KEY_PREF_UNIQUE_ID, randomUUID)
                mixpanel.alias(randomUUID, mixpanel.distinctId)
            }

            mixpanel.identify(mixpanel.distinctId)
            mixpanel.people.identify(mixpanel.distinctId)
            mixpanel.people.set("dummy", "berry")

            mixpanel
        } catch (e: Exception) {
            Blog.e("Mixpanel init failed: $e")
            null
        }
    }


    companion object {

        private lateinit var _instance: PillApp
        fun get(): PillApp {
            return _instance
        }
    }
}
