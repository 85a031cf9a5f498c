/*
 * Checks how NotificationUtils picks and sets the one pending alarm, and what firing that alarm
 * does. The top-level helpers build reminder times a few minutes from now and the exact minute the
 * app is expected to schedule. scheduledAlarm waits for background work to leave a single alarm in
 * the shadow AlarmManager. The first test follows an alarm from scheduling, through the broadcast
 * and the ongoing notification with sound and vibration, to the alarm screen. The other tests
 * cover which reminder counts as nearest, and when a stored snooze takes the place of the next
 * reminder.
 */
package com.ixvaren.medication.reminder.alarms

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Vibrator
import androidx.startup.InitializationProvider
import com.ixvaren.medication.reminder.AppStart
import com.ixvaren.medication.reminder.Given
import com.ixvaren.medication.reminder.MainActivity
import com.ixvaren.medication.reminder.PillApp
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.ReminderConfig
import com.ixvaren.medication.reminder.ReminderConfig.Type
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.Calendar

/** Now plus [minutes]; [time] is that as a reminder time, [onTheMinute] as the alarm the app sets [days] later. */
fun inMinutes(minutes: Int): Calendar = Calendar.getInstance().apply { add(Calendar.MINUTE, minutes) }
/**
 * Formats the moment with the app's own formatter, so the string parses back the way a stored
 * reminder time does.
 */
fun time(at: Calendar): String = Miscellaneous.dateToString(at.time)
/**
 * Works on a clone so the caller's Calendar is not changed. It shifts by whole days and zeroes
 * seconds and milliseconds, so 10:15:42.300 plus two minutes becomes 10:17:00.000.
 */
fun onTheMinute(at: Calendar, days: Int = 0): Long = (at.clone() as Calendar).apply {
    add(Calendar.DAY_OF_MONTH, days); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/** The one alarm the shadow AlarmManager holds, once the app's background work has set it. */
fun scheduledAlarm(): ShadowAlarmManager.ScheduledAlarm {
    // The alarm is set off the test thread, so this polls until exactly one alarm exists. single()
    // then also fails if more than one is held.
    val alarms = shadowOf(PillApp.get().getSystemService(AlarmManager::class.java))
    Given.eventually { alarms.scheduledAlarms.size == 1 }
    return alarms.scheduledAlarms.single()
}

@RunWith(RobolectricTestRunner::class)
class AlarmSchedulingTest {
    @Test
    fun theNearestReminderIsScheduledAndItsBroadcastRingsTheAlarmNotification() {
        val app = PillApp.get()
        // A real install runs the manifest's startup provider (ProcessLifecycleOwner) at process
        // start; Robolectric does not (robolectric#8461).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // Gives Robolectric's media player a 60-second duration with no preparation delay for the
        // morning sound, so playback can start when the alarm fires.
        val sound = DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.new_morning}")
        ShadowMediaPlayer.addMediaInfo(sound, ShadowMediaPlayer.MediaInfo(60_000, 0))
        // The morning reminder is two minutes out and the evening one three hours out, so morning
        // is the nearest.
        val soon = inMinutes(2)
        val morning = Given.reminder(Type.MORNING, time(soon))
        Given.onboarded(morning, Given.reminder(Type.EVENING, time(inMinutes(180))))

        NotificationUtils.register()
        val alarm = scheduledAlarm()
        // The trigger lands on the whole minute of the reminder time, not at the current second.
        assertEquals(onTheMinute(soon), alarm.triggerAtTime)
        // The broadcast intent carries the reminder's id and the trigger time in ms, so the
        // receiver knows which reminder rang and for when.
        val fired = shadowOf(alarm.operation!!).savedIntent
        assertEquals(AlarmBroadcast::class.java.name, fired.component!!.className)
        assertEquals(morning.id, fired.getStringExtra("key_pack_alarm_index"))
        assertEquals(alarm.triggerAtTime, fired.getLongExtra("key_pack_alarm_ms", 0))

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Delivers the saved broadcast. The two-second settle gives the receiver time to post the
        // notification and start the player.
        alarms.fireAlarm(alarm)
        AppStart.settle(2000)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Notification id 0 is the alarm notification read here.
        val posted = notifications.getNotification(0)
        assertEquals(app.getString(R.string.notification_channel_id), posted.channelId)
        assertEquals(R.drawable.pill_logo, posted.smallIcon.resId)
        assertNotNull(posted.getLargeIcon())
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // The full-screen intent opens MainActivity with the same reminder id, which MainActivity
        // forwards to AlarmActivity.
        val opens = shadowOf(posted.fullScreenIntent!!).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals(morning.id, opens.getStringExtra("key_pack_alarm_index"))
        Given.eventually { app.player.isPlaying }
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        assertEquals(alarm.triggerAtTime, scheduledAlarm().triggerAtTime) // registered again

        assertTrue(AppStart.follow(opens) is AlarmActivity) // which clears the notification
        alarms.fireAlarm(scheduledAlarm())
        AppStart.settle()
        assertEquals(0, notifications.size()) // the app is visible
    }

    @Test
    fun theNearestAlarmSkipsDisabledRemindersDaysAlreadyTakenAndDaysNotRepeated() {
        // All three reminders share the same time one minute ahead, so only their rules decide the
        // order.
        val soon = inMinutes(1)
        val inTwoDays = Calendar.getInstance().apply { timeInMillis = onTheMinute(soon, 2) }
        val disabled = Given.reminder(Type.MORNING, time(soon)).copy(enabled = false)
        val taken = Given.reminder(Type.AFTERNOON, time(soon)).copy(lastTimeTaken = Miscellaneous.formatDatabaseTime(soon))
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting one indexes the repeat array from
        // Sunday. If two days from now is a Tuesday (3), only index 2 is true.
        val weekly = Given.reminder(Type.EVENING, time(soon), BooleanArray(7) { it == inTwoDays[Calendar.DAY_OF_WEEK] - 1 })

        // A reminder repeating only on that weekday finds its nearest time two days out, on the
        // same minute.
        assertEquals(inTwoDays.timeInMillis, NotificationUtils.findNearestTime(weekly, 0).timeInMillis)
        // The disabled reminder is skipped. The one taken today moves to tomorrow, one day ahead,
        // which beats the weekly reminder two days out, so the taken reminder wins.
        val nearest = NotificationUtils.getNearestAlarm(ReminderConfigList(arrayListOf(disabled, weekly, taken)))!!
        assertEquals(taken.id, nearest.id)
        assertEquals(onTheMinute(soon, 1), nearest.cld.timeInMillis)
    }

    @Test
    fun aPendingSnoozeIsScheduledOnlyWhileItComesBeforeTheNextReminder() {
        val reminder = Given.reminder(Type.MORNING, time(inMinutes(60)))
        Given.onboarded(reminder)
        val snooze = inMinutes(10)
        // A stored snooze ten minutes out, before the reminder at sixty minutes, is what gets
        // scheduled. The snooze Calendar keeps its seconds, so the trigger equals it exactly.
        PrefWrapper.setLastAlarmInfo(ReminderConfig.getAlarm(reminder, snooze, skippedCount = 1))
        NotificationUtils.register()
        assertEquals(snooze.timeInMillis, scheduledAlarm().triggerAtTime)
        assertTrue(shadowOf(scheduledAlarm().operation!!).savedIntent.getBooleanExtra("key_pack_alarm_automatic_snooze", false))

        val soon = inMinutes(5)
        // A new evening reminder five minutes out now comes before a snooze at thirty minutes. The
        // callback reports false, the reminder is scheduled instead, and the stored snooze info is
        // cleared.
        Given.onboarded(reminder, Given.reminder(Type.EVENING, time(soon)))
        var snoozed: Boolean? = null
        NotificationUtils.registerAutomaticSnooze(ReminderConfig.getAlarm(reminder, inMinutes(30), 1)) { snoozed = it }
        Given.eventually { snoozed == false }
        Given.eventually { scheduledAlarm().triggerAtTime == onTheMinute(soon) }
        assertNull(PrefWrapper.getLastAlarmInfo())
    }
}
