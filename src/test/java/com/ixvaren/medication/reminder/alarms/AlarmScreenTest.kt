/*
 * Exercises AlarmActivity as the alarm notification opens it, checking each user choice by the
 * saved reminder, the intake row and the next scheduled alarm. open stores a reminder due this
 * minute and follows MainActivity's forward to the alarm screen. intake reads the intake table
 * straight from the Room database by its file name, and tomorrow is the reminder's time one day
 * on. isIn allows a minute of slack, because the app computes its snooze times at a slightly
 * different moment than the test.
 */
package com.ixvaren.medication.reminder.alarms

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.room.Room
import com.ixvaren.medication.reminder.AppStart
import com.ixvaren.medication.reminder.Given
import com.ixvaren.medication.reminder.MainActivity
import com.ixvaren.medication.reminder.PillApp
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.ReminderConfig
import com.ixvaren.medication.reminder.ReminderConfig.Type
import com.ixvaren.medication.reminder.data.local.db.PillDatabase
import com.ixvaren.medication.reminder.data.model.Intake
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class AlarmScreenTest {
    /** The reminder of this minute, whose alarm is ringing, with a streak of two days. */
    private val ringing = Given.reminder(Type.MORNING, time(Calendar.getInstance()))
        .copy(name = "Time for your morning pill", streaks = 2)

    /** Opens MainActivity as the alarm notification does; returns the screen it opens. */
    private fun alarm(id: String) = Intent(PillApp.get(), MainActivity::class.java)
        .putExtra("key_pack_alarm", true).putExtra("key_pack_alarm_index", id)

    private fun open(): AlarmActivity {
        Given.onboarded(ringing)
        return AppStart.follow(alarm(ringing.id)) as AlarmActivity
    }

    /**
     * Opens its own handle on the app's database file and returns the intake when there is exactly
     * one. It returns null when there are none or several, then closes the handle. runBlocking
     * holds the test thread until the read ends.
     */
    private fun intake(): Intake? = runBlocking {
        val db = Room.databaseBuilder(PillApp.get(), PillDatabase::class.java, "pill_reminder_db").build()
        db.intakeDao.getIntakes().singleOrNull().also { db.close() }
    }

    /**
     * Parses the reminder's 12-hour time and moves it to the next day on the whole minute, the
     * alarm expected once today's dose is handled.
     */
    private val tomorrow get() = onTheMinute(Miscellaneous.parseTime12(ringing.time), 1)

    /**
     * True when the trigger is within one minute of now plus the given minutes. For example, a
     * snooze set at 12:00:30 for 30 minutes passes a check run at 12:00:50.
     */
    private fun isIn(minutes: Int, at: Long) = abs(at - inMinutes(minutes).timeInMillis) < 60_000

    @Test
    fun takeThenContinueRecordsTheIntakeRaisesTheStreakAndSchedulesTomorrow() {
        val screen = open()
        // The screen shows the reminder's name, and "Ad" must also be among its texts.
        assertTrue(AppStart.texts(screen.window.decorView).containsAll(listOf(ringing.name, "Ad")))
        assertTrue(isIn(30, scheduledAlarm().triggerAtTime)) // the automatic snooze until a choice

        val button = screen.findViewById<View>(R.id.alarm_add_button)
        button.performClick() // Take
        button.performClick() // Continue
        AppStart.settle()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        val saved = NotificationUtils.read().content.single()
        // The streak goes from two to three, and lastTimeTaken is today.
        assertEquals(3, saved.streaks)
        assertTrue(Miscellaneous.isSameDay(Miscellaneous.parseDatabaseTime(saved.lastTimeTaken), Calendar.getInstance()))
        Given.eventually { intake()?.isSkipped == false }
        Given.eventually { scheduledAlarm().triggerAtTime == tomorrow }
        // Taking the dose drops the stored automatic snooze and clears the notification.
        assertEquals(null, PrefWrapper.getLastAlarmInfo())
        assertEquals(0, shadowOf(PillApp.get().getSystemService(NotificationManager::class.java)).size())
    }

    @Test
    fun closeRecordsASkippedIntakeAndResetsTheStreak() {
        val screen = open()
        screen.findViewById<View>(R.id.add_general_close).performClick()
        AppStart.settle()
        assertTrue(screen.isFinishing)
        // Closing without taking resets the streak to zero and records the intake as skipped.
        assertEquals(0, NotificationUtils.read().content.single().streaks)
        Given.eventually { intake()?.isSkipped == true }
    }

    @Test
    fun aSnoozeChoiceRegistersTheSnoozeAndCloses() {
        val screen = open()
        Given.eventually { PrefWrapper.getLastAlarmInfo() != null } // the automatic snooze
        screen.findViewById<Spinner>(R.id.snooze_spinner).setSelection(1) // 60 minutes
        AppStart.settle()
        assertTrue(screen.isFinishing)
        Given.eventually { isIn(60, scheduledAlarm().triggerAtTime) }
        val snooze = PrefWrapper.getLastAlarmInfo()!!
        // The chosen snooze is stored as skipped by the user, for the same reminder id.
        assertTrue(snooze.isSkippedByUser && snooze.id == ringing.id)
    }

    @Test
    fun anUnknownReminderClosesTheScreenAndSchedulesTheNextAlarm() {
        Given.onboarded(ringing)
        // The id "deleted" matches no stored reminder.
        val main = Robolectric.buildActivity(MainActivity::class.java, alarm("deleted")).setup().get()
        // Android neither starts nor resumes an activity that finishes in onCreate.
        val screen = Robolectric.buildActivity(AlarmActivity::class.java, AppStart.startedBy(main)).create().get()
        assertTrue(screen.isFinishing)
        // With no matching reminder, the screen closes and the stored reminder is scheduled one
        // day on.
        Given.eventually { scheduledAlarm().triggerAtTime == tomorrow }
    }
}
