/*
 * Runs the take-now action from Today's cards. A dose not due today only raises a toast. A dose
 * due today asks for confirmation, then records the intake, raises the streak and shows
 * PillTakenFragment. The test then reads the intake back through the view model's history and
 * checks that returning to Today marks the card as taken.
 */
package com.ixvaren.medication.reminder.today

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixvaren.medication.reminder.AppStart
import com.ixvaren.medication.reminder.Given
import com.ixvaren.medication.reminder.MainActivity
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.ReminderConfig.Type
import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.reminder.RemindersViewModel
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.Miscellaneous.dateOnly
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TakeNowTest {
    @get:Rule val noon = Given.Noon()

    @Test
    fun takeNowRecordsTheIntakeRaisesTheStreakAndShowsWellDone() {
        // DAY_OF_WEEK % 7 is tomorrow's Sunday-based index, so the evening reminder is not due
        // today.
        val tomorrowOnly = BooleanArray(7) { it == Calendar.getInstance()[Calendar.DAY_OF_WEEK] % 7 }
        Given.onboarded(Given.reminder(Type.MORNING, Given.inHours(2)), Given.reminder(Type.EVENING, Given.inHours(3), tomorrowOnly))
        val main = AppStart.launch() as MainActivity
        fun takeNow(i: Int) = main.findViewById<RecyclerView>(R.id.alarms_list_view)
            .findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.btn_take_now)

        takeNow(1).performClick()
        // The evening card is not due today, so take now only shows this toast.
        assertEquals(main.getString(R.string.take_now_error_not_same_day), ShadowToast.getTextOfLatestToast())

        takeNow(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The due time was computed a moment before the dialog, so the text reads "2 h 0" or "1 h
        // 59" depending on seconds elapsed.
        assertTrue(dialog.findViewById<TextView>(R.id.warning_dialog_body).text.matches(Regex("This pill is due in (2 h 0|1 h 59) min. Take it now\\?")))
        dialog.findViewById<View>(R.id.take_now_btn).performClick()
        AppStart.settle()

        val wellDone = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as PillTakenFragment
        // The streak goes from zero to one with this first take.
        assertEquals("Morning pill taken. Streak: 1 days", wellDone.requireView().findViewById<TextView>(R.id.alarm_message).text.toString())
        val saved = NotificationUtils.read().content[0]
        assertEquals(1, saved.streaks)
        assertTrue(Miscellaneous.isSameDay(Miscellaneous.parseDatabaseTime(saved.lastTimeTaken), Calendar.getInstance()))
        val viewModel = ViewModelProvider(main)[RemindersViewModel::class.java]
        // The intake is written after the click, so this reloads the history until it holds one.
        Given.eventually {
            viewModel.updateIntakesHistory()
            viewModel.getIntakesHistoryObservable().value?.flatMap { it.intakes }?.isNotEmpty() == true
        }
        val intake = viewModel.getIntakesHistoryObservable().value!!.single().intakes.single()
        // The intake is stamped with today's date only, has type "morning" and is not skipped.
        assertEquals(listOf(Calendar.getInstance().dateOnly(), "morning", false), listOf(intake.timestamp, intake.type, intake.isSkipped))

        // The button on the taken screen returns to Today, where the morning card now reads
        // "Taken".
        wellDone.requireView().findViewById<View>(R.id.alarm_add_button).performClick()
        AppStart.settle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is TodayFragment)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_toolbar).visibility)
        assertEquals("Taken", takeNow(0).text.toString())
    }
}
