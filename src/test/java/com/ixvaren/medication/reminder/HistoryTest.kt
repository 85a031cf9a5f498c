/*
 * Checks the history tab end to end. An onboarded install starts on MainActivity, and the history
 * list starts empty. Four intakes spread over three days are then registered through the
 * activity's view model. Once the history holds all four, the tabs are switched so the list is
 * rebuilt. The test expects one row per day, newest first, with each intake shown by name and by
 * formatted date and time.
 */
package com.ixvaren.medication.reminder

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvaren.medication.reminder.ReminderConfig.Type
import com.ixvaren.medication.reminder.data.model.Intake
import com.ixvaren.medication.reminder.reminder.RemindersViewModel
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Switches to the history tab and returns the texts of each row. Only rows the RecyclerView
     * has laid out as children are read.
     */
    private fun historyTexts(main: MainActivity): List<List<String>> {
        main.findViewById<BottomNavigationView>(R.id.bottom_toolbar).selectedItemId = R.id.history
        AppStart.settle()
        val list = main.findViewById<RecyclerView>(R.id.history_list)
        return (0 until list.childCount).map { AppStart.texts(list.getChildAt(it)) }
    }

    @Test
    fun historyTabShowsTheIntakesGroupedByDay() {
        Given.onboarded()
        val main = AppStart.launch() as MainActivity
        assertEquals(emptyList<List<String>>(), historyTexts(main))

        // Same activity-scoped instance that HistoryFragment uses, so intakes registered here
        // reach its list.
        val viewModel = ViewModelProvider(main)[RemindersViewModel::class.java]
        // Today at hour 8. The other days are clones of this calendar, so they share its minutes
        // and seconds.
        val morning = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 8) }
        val evening = (morning.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 20) }
        val yesterday = (morning.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }
        val lastYear = (morning.clone() as Calendar).apply { add(Calendar.YEAR, -1) }
        // The skipped flag adds nothing to the row text, so the skipped evening intake is expected
        // like the others.
        fun intake(day: Calendar, name: String, type: Type, skipped: Boolean = false) = Intake(
            with(Miscellaneous) { day.dateOnly() }, day.time, Miscellaneous.hash(), name, type.value, 0.0, skipped
        )
        // Registered out of order, so the expected rows prove the sorting by day and by time
        // within a day.
        viewModel.registerIntake(intake(yesterday, "Morning", Type.MORNING))
        viewModel.registerIntake(intake(evening, "Evening", Type.EVENING, skipped = true))
        viewModel.registerIntake(intake(morning, "Morning", Type.MORNING))
        viewModel.registerIntake(intake(lastYear, "Morning", Type.MORNING))
        // Reloads and polls the main looper until all four intakes are counted, since the
        // registrations are not done at once.
        Given.eventually {
            viewModel.updateIntakesHistory()
            viewModel.getIntakesHistoryObservable().value?.sumOf { it.intakes.size } == 4
        }

        // Leaving the history tab here means historyTexts reselects it and lays the list out from
        // the loaded history.
        main.findViewById<BottomNavigationView>(R.id.bottom_toolbar).selectedItemId = R.id.home
        AppStart.settle()
        val at = { day: Calendar -> "${Miscellaneous.formatDate(day)}, ${Miscellaneous.formatTime(day)}" }
        // Today's row holds morning, then evening. Yesterday and last year each hold one intake,
        // in that order.
        assertEquals(
            listOf(listOf("Morning", at(morning), "Evening", at(evening)), listOf("Morning", at(yesterday)), listOf("Morning", at(lastYear))),
            historyTexts(main)
        )
    }
}
