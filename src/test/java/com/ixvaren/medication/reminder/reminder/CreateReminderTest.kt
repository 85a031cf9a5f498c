/*
 * Creates a reminder from the card after the two existing ones and checks the config screen and
 * the saved result. The screen offers only the free type plus None, with a name hint for that
 * type. Submit saves the new reminder between the morning and evening ones, with the chosen time,
 * a muted sound and the weekday unticked. It also sets the system alarm clock and returns to
 * Today, whose list then holds four items.
 */
package com.ixvaren.medication.reminder.reminder

import android.app.AlarmManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.ixvaren.medication.reminder.AppStart
import com.ixvaren.medication.reminder.Given
import com.ixvaren.medication.reminder.MainActivity
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.ReminderConfig.Type
import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.today.TodayFragment
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CreateReminderTest {
    @get:Rule val noon = Given.Noon()

    @Test
    fun addCardOpensTheConfigScreenAndSubmitSavesTheReminderAtItsTypesPlace() {
        // Two reminders fill morning and evening, so position 2 is the card after them.
        Given.onboarded(Given.reminder(Type.MORNING, Given.inHours(3)), Given.reminder(Type.EVENING, Given.inHours(5)))
        val main = AppStart.launch() as MainActivity
        val list = main.findViewById<RecyclerView>(R.id.alarms_list_view)
        // Scrolls and settles briefly so the view holder at position 2 is laid out before it is
        // read.
        list.scrollToPosition(2)
        AppStart.settle(50)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppStart.settle()

        val screen = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ReminderConfigFragment
        val root = screen.requireView()
        assertEquals(View.GONE, main.findViewById<View>(R.id.bottom_toolbar).visibility)
        val types = root.findViewById<Spinner>(R.id.s_type).adapter
        // Morning and evening are taken, so only Afternoon and None are offered.
        assertEquals(listOf("Afternoon", "None"), (0 until types.count).map { types.getItem(it) })
        assertEquals("My afternoon pill", root.findViewById<EditText>(R.id.user_name_field_input).hint)
        val at = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }
        root.findViewById<TimePicker>(R.id.time_picker).apply { hour = at[Calendar.HOUR_OF_DAY]; minute = at[Calendar.MINUTE] }
        // DAY_OF_WEEK runs 1 (Sunday) to 7, and today's Sunday-based index is DAY_OF_WEEK - 1. Two
        // days on is (DAY_OF_WEEK + 1) % 7, so a Friday (6) gives 0, Sunday.
        val dayAfterTomorrow = (at[Calendar.DAY_OF_WEEK] + 1) % 7
        // Clicking that day unticks it, which leaves every other day repeating.
        root.findViewById<RecyclerView>(R.id.week_list_list).findViewHolderForAdapterPosition(dayAfterTomorrow)!!.itemView.performClick()
        // Turns the sound off, which saves as volume 0.
        root.findViewById<View>(R.id.time_picker_sound).performClick()
        root.findViewById<View>(R.id.time_picker_submit).performClick()
        AppStart.settle()

        val saved = NotificationUtils.read().content
        // The afternoon reminder is stored between morning and evening, by its type's place, not
        // at the end.
        assertEquals(listOf(Type.MORNING, Type.AFTERNOON, Type.EVENING), saved.map { it.type })
        val added = saved[1]
        assertEquals(listOf(Miscellaneous.formatTime(at), 0, true, "My afternoon pill"), listOf(added.time, added.volume, added.vibration, added.name))
        assertTrue(added.repeats.contentEquals(BooleanArray(7) { it != dayAfterTomorrow }))
        val alarms = main.getSystemService(AlarmManager::class.java)
        // The new reminder, an hour out, comes before the morning one three hours out, so it is
        // the next alarm clock.
        Given.eventually { alarms.nextAlarmClock?.triggerTime == Miscellaneous.parseTime12(added.time).timeInMillis }

        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is TodayFragment)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_toolbar).visibility)
        assertEquals(4, main.findViewById<RecyclerView>(R.id.alarms_list_view).adapter!!.itemCount)
    }
}
