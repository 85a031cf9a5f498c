package com.ixvaren.medication.reminder

import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.alarms.ReminderConfigList
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import org.junit.rules.ExternalResource
import java.util.Calendar
import java.util.TimeZone

/** Test states of an install, set through the app's own storage. */
object Given {
    /** An install that finished onboarding and holds these reminders. */
    fun onboarded(vararg reminders: ReminderConfig) {
        // Marks onboarding as done, so launching goes to the main screen.
        PrefWrapper["key_pref_on_boarding_done"] = true
        NotificationUtils.save(ReminderConfigList(arrayListOf(*reminders)))
    }

    /**
     * By default the reminder repeats on all seven days.
     */
    fun reminder(type: ReminderConfig.Type, time: String, repeats: BooleanArray = BooleanArray(7) { true }) =
        ReminderConfig(alarmRequestCode = NotificationUtils.generateAlarmRequestCode(), time = time, type = type, repeats = repeats)

    /** Runs the main looper until the condition holds, for work the app hands to other threads. */
    fun eventually(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            // Fails after 5 s rather than waiting forever.
            check(System.currentTimeMillis() < end) { "condition not met in 5 s" }
            Thread.sleep(10)
            // Advances the main looper by one frame so results posted to it are delivered.
            AppStart.settle(16)
        }
    }

    /** Local clock time the given hours from now, in the stored "hh:mm aa" form. */
    fun inHours(hours: Int): String =
        Miscellaneous.dateToString(Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, hours) }.time)

    /** Rule: the default time zone puts the local time near noon, so a few hours ahead is still today. */
    class Noon : ExternalResource() {
        // Kept so that after() can restore the zone.
        private val zone = TimeZone.getDefault()

        override fun before() {
            val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]
            // For example, at 15:00 UTC the zone becomes GMT-3, so local time is 12:00. Minutes
            // are unchanged.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(12 - utcHour)))
        }

        override fun after() = TimeZone.setDefault(zone)
    }
}
