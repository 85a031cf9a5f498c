/*
 * Receives the AlarmManager broadcast armed by NotificationUtils and decides whether to raise the
 * alarm notification. The alarm is shown only when the app is not visible, the repeat extra is
 * true, and delivery falls within two minutes of the scheduled time. Every other case is just
 * logged. After the try block, register runs whatever happened, exceptions included, so the next
 * nearest alarm or pending snooze is armed again.
 */
package com.ixvaren.medication.reminder.alarms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixvaren.medication.reminder.DEFAULT_SOUND_VOLUME
import com.ixvaren.medication.reminder.KEY_ALARM_ORIGINAL_TIME
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_AUTOMATIC_SNOOZE
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_ID
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_MS
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_REPEAT
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_SNOOZE
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_VIBRATION
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_VOLUME
import com.ixvaren.medication.reminder.KEY_PACK_AUTOMATIC_SNOOZE_COUNT
import com.ixvaren.medication.reminder.PillApp
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.extensions.logErrorMessage
import java.util.Calendar
import kotlin.math.abs

class AlarmBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val alarmTime = Miscellaneous.currentTime()
            "Alarm received: $alarmTime, app visible: ${PillApp.get().isAppVisible()}".logErrorMessage()
            Blog.w("Alarm received: $alarmTime, app visible: ${PillApp.get().isAppVisible()}")

            // An alarm arriving while the app is on screen is dropped, not deferred; the register
            // call at the end arms the next one.
            if (!PillApp.get().isAppVisible()) {
                // The flag is AlarmInfo.repeat as written by getAlarmDataIntent; a missing extra
                // counts as true.
                if (intent.getBooleanExtra(
                        KEY_PACK_ALARM_REPEAT,
                        true
                    )
                ) {
                    val currentCld = Calendar.getInstance()
                    val reminderId = intent.getStringExtra(KEY_PACK_ALARM_ID) ?: ""
                    // A missing time falls back to now, which passes the window check below.
                    val alarmCldTimeMs = intent.getLongExtra(
                        KEY_PACK_ALARM_MS,
                        currentCld.timeInMillis
                    )
                    val vibration =
                        intent.getBooleanExtra(
                            KEY_PACK_ALARM_VIBRATION,
                            false
                        )
                    val volume =
                        intent.getIntExtra(KEY_PACK_ALARM_VOLUME, DEFAULT_SOUND_VOLUME)
                    val isSnoozed =
                        intent.getBooleanExtra(KEY_PACK_ALARM_SNOOZE, false)
                    val isAutomaticSnooze =
                        intent.getBooleanExtra(KEY_PACK_ALARM_AUTOMATIC_SNOOZE, false)
                    val automaticSnoozeCount = intent.getIntExtra(KEY_PACK_AUTOMATIC_SNOOZE_COUNT, 0)
                    // Falls back to the current time when the intent has no original time; send
                    // forwards it to the alarm screen.
                    val originalAlarmTime =
                        intent.getLongExtra(KEY_ALARM_ORIGINAL_TIME, System.currentTimeMillis())
                    // Exclusive 2-minute window on either side: an alarm due at 8:00 is shown for
                    // deliveries after 7:58 and before 8:02, and skipped otherwise.
                    if (abs(alarmCldTimeMs - currentCld.timeInMillis) < 120_000L) {
                        Blog.cloud("Reminder Alarm Fired", mapOf("timestamp" to alarmTime))
                        // Posts the full-screen notification and, when the screen is on, starts
                        // the sound.
                        NotificationUtils.send(
                            reminderId, vibration, volume, isAutomaticSnooze, isSnoozed,
                            automaticSnoozeCount, originalAlarmTime
                        )
                    } else {
                        Blog.w("Reminder Alarm skipped due to incorrect time, diff: ${abs(alarmCldTimeMs - currentCld.timeInMillis)}ms")
                    }
                } else {
                    "Reminder Alarm skipped because non repeat day".logErrorMessage()
                    Blog.w("Reminder Alarm skipped because non repeat day")
                }
            } else {
                "Reminder Alarm skipped because app is visible".logErrorMessage()
                Blog.w("Reminder Alarm skipped because app is visible")
            }
        } catch (e: Exception) {
            Blog.e("Alarm broadcast error: $e")
            Blog.cloud("Reminder alarm crashed", mapOf("message" to e))
        }
        // With no argument, register picks the nearest regular alarm or keeps an earlier pending
        // snooze from preferences.
        NotificationUtils.register()
    }
}
