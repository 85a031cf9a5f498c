/*
 * Checks what the application start of a fresh install leaves behind and where the launcher goes.
 * Robolectric creates the application before the test, and idling the main looper finishes any
 * work the start posted. The notification channel must then exist and the first-open flag must be
 * cleared. Launching must end on the onboarding welcome screen.
 */
package com.ixvaren.medication.reminder

import android.app.NotificationManager
import android.os.Looper
import com.ixvaren.medication.reminder.onboarding.OnboardingWelcomeActivity
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    @Test
    fun freshInstallStartsTheAppAndHandsOffToOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        // Runs the work that the application start posted to the main looper before its results
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()

        val channelId = app.getString(R.string.notification_channel_id)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(channelId))
        // The default is true, so this check passes only if the start stored false.
        assertFalse(PrefWrapper.get(KEY_PREF_FIRST_OPEN, true))
        assertEquals("iron", PrefWrapper.get("key_pref_ad_provider", ""))

        assertTrue(AppStart.launch() is OnboardingWelcomeActivity)
    }
}
