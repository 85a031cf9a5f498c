/*
 * Edits and then deletes a single custom reminder through its card. The first visit checks the
 * config screen's title, name, type and time, changes the hour and submits. The saved reminder
 * keeps its id, type and name with the new time. The second visit deletes it through the confirm
 * dialog, after which Today shows the empty state and its add button opens the config screen.
 */
package com.ixvaren.medication.reminder.reminder

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.ixvaren.medication.reminder.AppStart
import com.ixvaren.medication.reminder.Given
import com.ixvaren.medication.reminder.MainActivity
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.ReminderConfig.Type
import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class EditReminderTest {
    @get:Rule val noon = Given.Noon()

    @Test
    fun tappingACardEditsItByIdAndDeleteRemovesIt() {
        val vitamin = Given.reminder(Type.CUSTOM, Given.inHours(4)).copy(name = "Vitamin")
        Given.onboarded(vitamin)
        val main = AppStart.launch() as MainActivity
        // Taps the first card, settles, and returns the view of whatever fragment now fills the
        // container.
        fun openCard(): View {
            main.findViewById<RecyclerView>(R.id.alarms_list_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            AppStart.settle()
            return main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        }

        var root = openCard()
        fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
        // Here the name appears as the field's text, not as a hint as on a new reminder.
        assertEquals(listOf("Reminder 1", "Vitamin"), listOf(text(R.id.top_bar_title), text(R.id.user_name_field_input)))
        // The CUSTOM type is shown as "None" in the type spinner.
        assertEquals("None", root.findViewById<Spinner>(R.id.s_type).selectedItem)
        val picker = root.findViewById<TimePicker>(R.id.time_picker)
        assertEquals(Miscellaneous.parseTime12(vitamin.time)[Calendar.HOUR_OF_DAY], picker.hour)
        // Only the hour is changed. The expected time comes from at, which keeps the current
        // minute.
        val at = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2) }
        picker.hour = at[Calendar.HOUR_OF_DAY]
        root.findViewById<View>(R.id.time_picker_submit).performClick()
        AppStart.settle()
        // Still exactly one reminder, with the same id, so the edit replaced the reminder rather
        // than adding a new one.
        val edited = NotificationUtils.read().content.single()
        assertEquals(listOf(vitamin.id, Miscellaneous.formatTime(at), Type.CUSTOM, "Vitamin"), listOf(edited.id, edited.time, edited.type, edited.name))

        root = openCard()
        // An existing reminder shows the delete action.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_delete).visibility)
        root.findViewById<View>(R.id.tv_delete).performClick()
        // The delete only applies after the confirm button in the dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDeleteConfirm).performClick()
        AppStart.settle()
        assertTrue(NotificationUtils.read().content.isEmpty())
        // With no reminders left, Today shows the add button and the no_reminders subtitle, and
        // the bottom bar stays visible.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_add_reminder).visibility)
        assertEquals(main.getString(R.string.no_reminders), main.findViewById<TextView>(R.id.home_screen_subtitle).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_toolbar).visibility)
        main.findViewById<View>(R.id.btn_add_reminder).performClick()
        AppStart.settle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is ReminderConfigFragment)
    }
}
