/*
 * Checks the rules behind reminder scheduling and ordering, without going through the screens. The
 * first test maps several reminder setups to how many days ahead their nearest time falls, then
 * picks the nearest across a mixed list. The second fixes weekday indexing to Sunday-based under a
 * Monday-first locale in two extreme time zones, and checks that week ranges also start on Sunday.
 * The third shows where RemindersViewModel inserts new reminders and which types it still offers.
 */
package com.ixvaren.medication.reminder.reminder

import androidx.lifecycle.ViewModelProvider
import com.ixvaren.medication.reminder.AppStart
import com.ixvaren.medication.reminder.Given
import com.ixvaren.medication.reminder.MainActivity
import com.ixvaren.medication.reminder.ReminderConfig
import com.ixvaren.medication.reminder.Given.inHours
import com.ixvaren.medication.reminder.Given.reminder
import com.ixvaren.medication.reminder.ReminderConfig.Type
import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.alarms.ReminderConfigList
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ReminderRulesTest {
    @get:Rule val noon = Given.Noon()

    @Test
    fun nearestTimeFollowsRepeatDaysAndSkipsADoseTakenToday() {
        val today = Calendar.getInstance()
        // DAY_OF_WEEK % 7 is tomorrow's Sunday-based index. A Saturday (7) gives 0, Sunday.
        val tomorrowOnly = BooleanArray(7) { it == today[Calendar.DAY_OF_WEEK] % 7 }
        val takenNow = Miscellaneous.formatDatabaseTime(today)
        // Finds the first offset from 0 to 7 whose day matches the nearest time. first() throws if
        // none matches.
        fun daysAhead(config: ReminderConfig) = NotificationUtils.findNearestTime(config, 0).let { at ->
            (0..7).first { Miscellaneous.isSameDay(at, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, it) }) }
        }
        val cases = listOf(
            reminder(Type.MORNING, inHours(2)),
            reminder(Type.MORNING, inHours(-2)),
            reminder(Type.MORNING, inHours(2), tomorrowOnly),
            reminder(Type.MORNING, inHours(2)).copy(lastTimeTaken = takenNow),
            reminder(Type.MORNING, inHours(2), BooleanArray(7)),
        )
        // A time two hours ahead falls today and one two hours past falls tomorrow. A
        // tomorrow-only repeat and a dose already taken today also fall tomorrow, while an
        // all-false repeat array still falls today.
        assertEquals(listOf(0, 1, 1, 1, 0), cases.map(::daysAhead))

        val disabled = reminder(Type.CUSTOM, inHours(1)).copy(enabled = false)
        // The disabled reminder is ignored and the earliest time wins: the one two hours ahead
        // today. List order plays no part.
        val nearest = NotificationUtils.getNearestAlarm(ReminderConfigList(arrayListOf(disabled, cases[2], cases[0], cases[1])))
        assertEquals(cases[0].id, nearest!!.id)
    }

    @Test
    fun weekdaysCountFromSundayWhateverTheLocalesFirstDay() {
        Locale.setDefault(Locale.FRANCE) // weeks start on Monday
        // Fourteen hours ahead of and twelve behind UTC are different days, so at most one is a Sunday.
        listOf("GMT+14", "GMT-12").forEach { zone ->
            TimeZone.setDefault(TimeZone.getTimeZone(zone))
            // Sets only today's Sunday-based index, in each zone.
            val onlyToday = BooleanArray(7) { it == Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1 }
            // The repeat flag must be true in both zones, which only holds if today's index is
            // read from Sunday.
            assertTrue(NotificationUtils.getAlarmInfoBy(reminder(Type.MORNING, "08:00 AM", onlyToday))!!.repeat)
        }
        val wednesday = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 16) }
        // Even under the French locale, the week around that Wednesday runs from the Sunday before
        // to the Saturday after.
        val week = listOf(Miscellaneous.rangeStart(wednesday, "week"), Miscellaneous.rangeEnd(wednesday, "week"))
        assertEquals(listOf(13, 19), week.map { it[Calendar.DAY_OF_MONTH] })
    }

    @Test
    fun newRemindersGoToTheirTypesPlaceAndOnlyFreeTypesAreOffered() {
        Given.onboarded(reminder(Type.CUSTOM, "09:00 PM"))
        val viewModel = ViewModelProvider(AppStart.launch() as MainActivity)[RemindersViewModel::class.java]
        // Each type is added at its type's place. Morning goes first, evening after the existing
        // custom reminder, and the new custom at the end.
        listOf(Type.EVENING, Type.MORNING, Type.CUSTOM).forEach { viewModel.addNewReminder(reminder(it, "08:00 AM")) }
        assertEquals(listOf(Type.MORNING, Type.CUSTOM, Type.EVENING, Type.CUSTOM), NotificationUtils.read().content.map { it.type })
        // With morning and evening used, only Afternoon and Custom are free. Passing EVENING adds
        // it back, as the type of the reminder being edited.
        assertEquals(listOf(Type.AFTERNOON, Type.CUSTOM), viewModel.getMissingReminderTypes(null))
        assertEquals(listOf(Type.AFTERNOON, Type.EVENING, Type.CUSTOM), viewModel.getMissingReminderTypes(Type.EVENING))
        assertEquals(Type.AFTERNOON, viewModel.getMissingReminderType())
        // The afternoon reminder lands right after morning. Custom is the only missing type left
        // after that.
        viewModel.addNewReminder(reminder(Type.AFTERNOON, "01:00 PM"))
        assertEquals(Type.AFTERNOON, NotificationUtils.read().content[1].type)
        assertEquals(Type.CUSTOM, viewModel.getMissingReminderType())
    }
}
