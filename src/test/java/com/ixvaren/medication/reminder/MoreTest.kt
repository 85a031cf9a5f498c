/*
 * Drives the More tab of an onboarded install that has one morning reminder. It checks the version
 * snack shown on a long press, the intents started by the feedback, rate and policy rows, and that
 * the survey row opens a dialog. It then cancels the scheduled alarm and expects a pause and
 * resume to schedule it again. Across all started activities there must be exactly one exact-alarm
 * settings request. Finally, with unresolved starts made to fail, the rate row must show the
 * market error.
 */
package com.ixvaren.medication.reminder

import android.app.AlarmManager
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MoreTest {
    @Test
    fun moreTabRowsStartTheirIntentsAndTheLabelShowsTheVersion() {
        Given.onboarded(Given.reminder(ReminderConfig.Type.MORNING, "08:00 AM"))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        AppStart.settle()
        main.findViewById<BottomNavigationView>(R.id.bottom_toolbar).selectedItemId = R.id.more
        AppStart.settle()
        // Each call returns the oldest started intent not yet read, so the checks below must
        // follow the order of the clicks.
        val started = { shadowOf(main).nextStartedActivity }

        main.findViewById<TextView>(R.id.label_app).performLongClick()
        AppStart.settle()
        assertEquals("app version: 1.3.5 - code: 36", main.window.decorView.findViewById<TextView>(R.id.snack_msg).text)

        main.findViewById<android.view.View>(R.id.more_feedback).performClick()
        // The started intent carries the mail intent in its EXTRA_INTENT extra.
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", mail.dataString)
        assertEquals(main.getString(R.string.support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        main.findViewById<android.view.View>(R.id.more_rate).performClick()
        assertEquals("market://details?id=${main.packageName}", started().dataString)
        main.findViewById<android.view.View>(R.id.more_policy).performClick()
        assertEquals(main.getString(R.string.privacy_policy_url), started().dataString)
        main.findViewById<android.view.View>(R.id.one_minute_survey).performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.surveyLink))

        val alarms = main.getSystemService(AlarmManager::class.java)
        // Waits until the app has set an alarm clock for the reminder.
        Given.eventually { alarms.nextAlarmClock != null }
        // Cancelling with the scheduled alarm's own pending intent leaves no alarm clock set.
        alarms.cancel(shadowOf(alarms).nextScheduledAlarm!!.operation)
        assertNull(alarms.nextAlarmClock)
        // Pausing and resuming must bring the removed alarm back.
        controller.pause().resume()
        Given.eventually { alarms.nextAlarmClock != null }
        // Drains every remaining started intent. Exactly one of them may ask for the exact-alarm
        // settings screen.
        assertEquals(1, generateSequence(started).count { it.action == Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM })

        // From here Robolectric makes a start fail when no activity resolves its intent, so the
        // market intent fails as it would without a store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        main.findViewById<android.view.View>(R.id.more_rate).performClick()
        AppStart.settle()
        val snacks = AppStart.texts(main.window.decorView)
        // The failed start must appear on screen as the market error message.
        assertTrue(snacks.contains(main.getString(R.string.msg_error_market)))
    }
}
