/*
 * Pulls the "experiment" value from Firebase Remote Config and copies it into the ad-provider
 * preference through PrefWrapper, keeping the value in a private field. load is the only entry
 * point. It builds and configures the Firebase instance only when the device user is unlocked,
 * then starts an asynchronous fetch-and-activate. The work happens in the completion callback, so
 * the preference changes some time after load returns.
 */
package com.ixvaren.medication.reminder.utlities

import android.os.UserManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ixvaren.medication.reminder.DEFAULT_AD_PROVIDER
import com.ixvaren.medication.reminder.KEY_PREF_AD_PROVIDER
import com.ixvaren.medication.reminder.PillApp
import com.ixvaren.medication.reminder.R

object RemoteConfig {

    /**
     * Written only from the completion callback in load.
     */
    private var experiment = DEFAULT_AD_PROVIDER

    /**
     * Fetches remote config and copies the "experiment" value into the KEY_PREF_AD_PROVIDER
     * preference. Until a fetch succeeds, experiment stays "iron".
     */
    fun load() {
        // The lazy block runs at its first read, in the null check below; a locked user gets null
        // and no Firebase call is made.
        val remoteConfig by lazy {
            val userManager = PillApp.get().getSystemService(UserManager::class.java)
            val locked = userManager.isUserUnlocked.not()
            if (locked) null else {
                var remote: FirebaseRemoteConfig? = null

                try {
                    val instance = Firebase.remoteConfig
                    val configSettings = remoteConfigSettings {
                        // 31200 seconds is 520 minutes; a fetch within that window after an
                        // earlier one may be served from cache.
                        minimumFetchIntervalInSeconds = 31200L
                    }

                    instance.setConfigSettingsAsync(configSettings)
                    // Neither async call is awaited; the XML defaults let getString return a value
                    // before any remote value is activated.
                    instance.setDefaultsAsync(R.xml.ab_remote_config_defaults)
                    remote = instance

                } catch (e: Exception) {
                    Blog.e("Firebase remote config failed: $e")
                }
                remote
            }
        }

        if (remoteConfig != null)
            remoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    try {
                        // Reads the activated value, which is the XML default if the remote side
                        // defines none.
                        experiment = remoteConfig!!.getString("experiment")
                        Blog.w("Firebase remote config successful: $experiment")
                        // The preference, not this in-memory field, is what outlasts the process.
                        PrefWrapper.set(KEY_PREF_AD_PROVIDER, experiment)
                    } catch (e: Exception) {
                        Blog.e("Firebase remote fetch failed: $e")
                    }
                } else {
                    Blog.e("Failed to connect to firebase remote config")
                }
            } else {
            Blog.e("Skipping to connect to firebase remote config")
        }
    }
}
