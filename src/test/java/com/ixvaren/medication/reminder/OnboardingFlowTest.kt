/*
 * Walks onboarding as a user would. The first test goes from the welcome screen to the info
 * screen, enters a name, keeps breakfast, skips lunch and keeps dinner. It then checks the saved
 * name, the onboarding flag and the reminders, that the app lands on the Today list, and that a
 * later launch opens MainActivity directly. The second test saves and restores the info screen
 * partway through and checks that a step skipped after the restore is left out of the saved
 * reminders.
 */
package com.ixvaren.medication.reminder

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.onboarding.OnboardingInfoActivity
import com.ixvaren.medication.reminder.today.TodayFragment
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    @Test
    fun onboardingSavesTheNameAndTheRemindersNotSkippedThenShowsToday() {
        // A fresh install launches into the welcome screen.
        val welcome = AppStart.launch()
        welcome.findViewById<View>(R.id.onboarding_welcome_next).performClick()
        // Follows the intent that the welcome button started to reach the info screen.
        val info = AppStart.follow(AppStart.startedBy(welcome)!!) as OnboardingInfoActivity
        val next = info.findViewById<View>(R.id.onboarding_start)
        // The next button stays disabled until a name is entered.
        assertFalse(next.isEnabled)

        info.findViewById<EditText>(R.id.onboarding_name_input).setText("Ana")
        assertTrue(next.isEnabled)
        next.performClick() // breakfast
        AppStart.settle()
        next.performClick() // lunch
        AppStart.settle()
        info.findViewById<View>(R.id.skip_btn).performClick() // skips lunch, on to dinner
        AppStart.settle()
        next.performClick() // finishes

        assertEquals("Ana", PrefWrapper.get(KEY_PREF_USER_NAME, ""))
        assertTrue(PrefWrapper.isOnboardingShown())
        val saved = NotificationUtils.read().content
        // Skipping lunch leaves only the morning and evening reminders, in step order.
        assertEquals(listOf(ReminderConfig.Type.MORNING, ReminderConfig.Type.EVENING), saved.map { it.type })
        // Each saved reminder has its own alarm request code.
        assertEquals(2, saved.map { it.alarmRequestCode }.toSet().size)

        // Finishing onboarding starts MainActivity, which is followed like any other started
        // activity.
        val main = AppStart.follow(AppStart.startedBy(info)!!) as MainActivity
        AppStart.settle()
        val today = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(today is TodayFragment)
        val list = today!!.requireView().findViewById<RecyclerView>(R.id.alarms_list_view)
        // The two saved reminders plus the add card give three items.
        assertEquals(3, list.adapter!!.itemCount) // two reminders and the add card
        // With onboarding done, the launcher now goes straight to MainActivity.
        assertTrue(AppStart.launch() is MainActivity)
    }

    @Test
    fun aTimeSkippedAfterTheScreenIsRecreatedIsNotSaved() {
        // Set here because this test builds the activity directly instead of through follow, which
        // would pause the choreographer itself.
        ShadowChoreographer.setPaused(true) // the looping animation gets no frames of its own
        val controller = Robolectric.buildActivity(OnboardingInfoActivity::class.java).setup()
        AppStart.settle()
        controller.get().findViewById<EditText>(R.id.onboarding_name_input).setText("Ana")
        // Moves from the name step to breakfast without a click.
        controller.get().showNextStep() // breakfast
        AppStart.settle()
        val state = Bundle()
        // Saves the state partway through and destroys the screen, as a recreation would.
        controller.saveInstanceState(state).pause().stop().destroy()
        // A new instance restored from the saved bundle resumes at the breakfast step.
        val info = Robolectric.buildActivity(OnboardingInfoActivity::class.java).setup(state).get()
        AppStart.settle()
        info.findViewById<View>(R.id.skip_btn).performClick() // skips breakfast, on to lunch
        AppStart.settle()
        info.showNextStep() // dinner
        AppStart.settle()
        info.showNextStep() // finishes
        // Breakfast, skipped after the restore, is missing, while lunch and dinner are saved in
        // step order.
        assertEquals(listOf(ReminderConfig.Type.AFTERNOON, ReminderConfig.Type.EVENING), NotificationUtils.read().content.map { it.type })
    }
}
