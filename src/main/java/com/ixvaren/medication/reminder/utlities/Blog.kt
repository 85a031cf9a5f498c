/*
 * Sends named analytics events to the Mixpanel client and Facebook logger held by PillApp, sends
 * Crashlytics log lines, and mirrors each call to Logcat under one tag. Each remote call sits in
 * its own try block, so if one sink throws, the error is logged and the other sink and the Logcat
 * line still run.
 */
package com.ixvaren.medication.reminder.utlities

import android.util.Log
import androidx.core.os.bundleOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvaren.medication.reminder.PillApp
import org.json.JSONObject

private const val TAG = "PILL"

object Blog {


    fun cloud(ev: String) {
        try {
            PillApp.get().mixpanel?.track(ev)
        } catch (e: Exception) {
            this.e("Cloud Mixpanel text: $e")
        }
        try {
            PillApp.get().facebookLogger?.logEvent(ev)
        } catch (e: Exception) {
            this.e("Cloud Facebook text: $e")
        }
        i("Cloud: $ev")
    }

    fun cloud(ev: String, props: Map<String, Any>) {
        try {
            val mixpanelProps = JSONObject(props)
            PillApp.get().mixpanel?.track(ev, mixpanelProps)
        } catch (e: Exception) {
            this.e("Cloud Mixpanel extended: $e")
        }
        try {
            val facebookLogger = PillApp.get().facebookLogger
            if (facebookLogger != null) {
                // Each map entry becomes a Bundle pair; bundleOf throws IllegalArgumentException
                // for value types a Bundle cannot hold, and the catch below turns that into an
                // error log.
                val facebookBundle = bundleOf(*props.toList().toTypedArray())
                facebookLogger.logEvent(ev, facebookBundle)
            }
        } catch (e: Exception) {
            this.e("Cloud Facebook extended: $e")
        }
        i("Cloud: $ev, props: $props")
    }

    fun fire(str: String) {
        try {
            FirebaseCrashlytics.getInstance().log(str)
            // Runs only after the Crashlytics call succeeds, so a failure there skips this Logcat
            // copy.
            d(str)
        } catch (e: Exception) {
            Log.e(TAG, "Crash log failed: $e")
        }
    }

    fun d(str: String) {
        Log.d(TAG, str)
    }

    fun i(str: String) {
        Log.i(TAG, str)
    }

    fun w(str: String) {
        Log.w(TAG, str)
    }

    fun e(str: String) {
        Log.e(TAG, str)
    }
}
