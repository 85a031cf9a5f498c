/*
 * Drives the Today list end to end under Robolectric. Three stored reminders are onboarded, the
 * main activity is launched, and the cards, labels, take-now backgrounds and subtitle are checked
 * against them. Turning off the first card's switch must save the change, move the subtitle to the
 * next enabled reminder and reschedule the system alarm clock to the evening reminder's next time.
 * The profile button must then start the profile screen.
 */
package com.ixvaren.medication.reminder.today

import android.app.AlarmManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvaren.medication.reminder.AppStart
import com.ixvaren.medication.reminder.Given
import com.ixvaren.medication.reminder.MainActivity
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.ReminderConfig.Type
import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.profile.MyProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TodayTabTest {
    @get:Rule val noon = Given.Noon()

    @Test
    fun listsTheRemindersMarksTheUpcomingOneAndTheSwitchReschedules() {
        val evening = Given.reminder(Type.EVENING, Given.inHours(5))
        // Only indexes 1 and 3 are true, and the card shows this pattern as "M,W".
        val mondayWednesday = BooleanArray(7) { it == 1 || it == 3 }
        // The custom reminder is the soonest, at one hour, but it is disabled, so it must not
        // count as the next reminder.
        Given.onboarded(
            Given.reminder(Type.MORNING, Given.inHours(2)), evening,
            Given.reminder(Type.CUSTOM, Given.inHours(1), mondayWednesday).copy(enabled = false)
        )
        val main = AppStart.launch() as MainActivity
        val list = main.findViewById<RecyclerView>(R.id.alarms_list_view)
        // Scrolls and settles first, because a holder for an off-screen item may not exist and the
        // !! would throw.
        fun card(i: Int) = list.run { scrollToPosition(i); AppStart.settle(50); findViewHolderForAdapterPosition(i)!!.itemView }
        fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

        assertEquals(listOf(0, 0, 1, 2), (0..3).map { list.adapter!!.getItemViewType(it) })
        assertEquals(listOf("Morning pill", "Evening pill", "Reminder 3 pill"), (0..2).map { text(card(it), R.id.alarm_name_label) })
        assertEquals(Given.inHours(2).lowercase(), text(card(0), R.id.alarm_time))
        assertEquals(listOf("Every day", "M,W"), listOf(text(card(0), R.id.repeats_days_label), text(card(2), R.id.repeats_days_label)))
        val background = { i: Int -> shadowOf(card(i).findViewById<View>(R.id.btn_take_now).background).createdFromResId }
        assertEquals(listOf(R.drawable.bg_white_radius_12, R.drawable.bg_white_radius_12_dis), listOf(background(0), background(1)))
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_add_reminder).visibility)
        assertEquals(View.VISIBLE, card(3).visibility)
        val subtitle = main.findViewById<TextView>(R.id.home_screen_subtitle)
        // The next reminder is two hours away, not one, because the sooner custom reminder is off.
        // Either minute is accepted in case a minute boundary passes while the test runs.
        assertTrue(subtitle.text.matches(Regex("Next reminder in (2 h 0|1 h 59) min")))

        card(0).findViewById<View>(R.id.s_toggle_status).performClick()
        AppStart.settle()
        assertEquals(listOf(false, true, false), NotificationUtils.read().content.map { it.enabled })
        assertTrue(subtitle.text.matches(Regex("Next reminder in (5 h 0|4 h 59) min")))
        val alarms = main.getSystemService(AlarmManager::class.java)
        // Polled rather than asserted once, so scheduling that lands after the settle still
        // passes.
        Given.eventually { alarms.nextAlarmClock?.triggerTime == NotificationUtils.findNearestTime(evening, 0).timeInMillis }

        main.findViewById<View>(R.id.btn_profile).performClick()
        assertEquals(MyProfileActivity::class.java.name, AppStart.startedBy(main)!!.component!!.className)
    }
}
