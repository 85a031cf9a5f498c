/*
 * Walks MainActivity's back handling across its fragment container and bottom bar. A screen pushed
 * from a card hides the bar, and its own back button returns to Today with the bar shown. Back
 * from another tab goes to Today and reselects home first, and only a back press on Today finishes
 * the activity.
 */
package com.ixvaren.medication.reminder.reminder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvaren.medication.reminder.AppStart
import com.ixvaren.medication.reminder.Given
import com.ixvaren.medication.reminder.MainActivity
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.ReminderConfig.Type
import com.ixvaren.medication.reminder.history.HistoryFragment
import com.ixvaren.medication.reminder.today.TodayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackNavigationTest {
    @Test
    @Suppress("DEPRECATION")
    fun backClosesPushedScreensThenReturnsToTodayThenLeaves() {
        // With one reminder, position 1 in the list is the card after it, which opens a pushed
        // screen.
        Given.onboarded(Given.reminder(Type.MORNING, "08:00 AM"))
        val main = AppStart.launch() as MainActivity
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_toolbar)
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

        main.findViewById<RecyclerView>(R.id.alarms_list_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.settle()
        assertEquals(View.GONE, bar.visibility)
        shown()!!.requireView().findViewById<View>(R.id.top_bar_back_btn).performClick()
        AppStart.settle()
        assertTrue(shown() is TodayFragment)
        assertEquals(View.VISIBLE, bar.visibility)

        // Setting the selected item switches tabs the way a tap on the bar would.
        bar.selectedItemId = R.id.history
        AppStart.settle()
        assertTrue(shown() is HistoryFragment)
        // onBackPressed is deprecated, hence the suppression on the test. The first press must
        // stay in the activity.
        main.onBackPressed()
        AppStart.settle()
        assertTrue(shown() is TodayFragment)
        assertEquals(R.id.home, bar.selectedItemId)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
