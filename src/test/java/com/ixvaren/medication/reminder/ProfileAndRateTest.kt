/*
 * Drives the profile screen, the rate dialog and the survey through MainActivity under
 * Robolectric, with intakes and install time set up by two helpers. recordIntakes writes intakes
 * through the activity's own RemindersViewModel and then polls until the history shows them, so
 * the screens read settled data. installedHoursAgo moves the package's first install time back,
 * which the rate dialog test needs because a fresh install shows no dialog. Each test launches
 * MainActivity again after changing preferences or data, and then reads the result from views,
 * dialog fragments, started intents or PrefWrapper.
 */
package com.ixvaren.medication.reminder

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.ixvaren.medication.reminder.ReminderConfig.Type
import com.ixvaren.medication.reminder.data.model.Intake
import com.ixvaren.medication.reminder.profile.MyProfileActivity
import com.ixvaren.medication.reminder.reminder.RemindersViewModel
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ProfileAndRateTest {
    /**
     * Overwrites firstInstallTime in Robolectric's shadow package info. The Long literal keeps the
     * product in Long, so 25 hours gives 90,000,000 ms before now.
     */
    private fun installedHoursAgo(hours: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime =
            System.currentTimeMillis() - hours * 3_600_000L
    }

    /** Records intakes through the activity's view model, one a day for each type given. */
    private fun recordIntakes(main: MainActivity, vararg types: Type) {
        // Scoping the provider to the activity returns the view model instance the activity itself
        // uses, so the history read below is the one its screens see.
        val viewModel = ViewModelProvider(main)[RemindersViewModel::class.java]
        // The index counts days back. With MORNING, MORNING, CUSTOM the intakes fall on today,
        // yesterday and two days ago.
        types.forEachIndexed { daysAgo, type ->
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
            viewModel.registerIntake(Intake(with(Miscellaneous) { day.dateOnly() }, day.time, Miscellaneous.hash(), type.value, type.value))
        }
        // Registration completes later, so this polls. The check counts every intake in the
        // history and not only the ones just added, so a second call passes only when the total
        // equals that call's own count.
        Given.eventually {
            viewModel.updateIntakesHistory()
            viewModel.getIntakesHistoryObservable().value?.sumOf { it.intakes.size } == types.size
        }
    }

    @Test
    fun profileShowsTheNameAndTheIntakeCountsAndSavesANewName() {
        Given.onboarded()
        PrefWrapper[KEY_PREF_USER_NAME] = "Ana"
        val main = AppStart.launch() as MainActivity
        recordIntakes(main, Type.MORNING, Type.MORNING, Type.CUSTOM)

        main.findViewById<View>(R.id.btn_profile).performClick()
        val profile = AppStart.follow(AppStart.startedBy(main)!!) as MyProfileActivity
        val name = profile.findViewById<EditText>(R.id.user_name_field_input)
        assertEquals("Ana", name.hint)
        val count = { id: Int -> profile.findViewById<TextView>(id).text.toString() }
        // The four counters are morning, afternoon, evening and others. The CUSTOM intake lands in
        // others, so the expected values are 2, 0, 0, 1.
        assertEquals(listOf("2", "0", "0", "1"), listOf(R.id.morning_stats, R.id.afternoon_stats, R.id.evening_stats, R.id.others_stats).map(count))

        name.setText("Bea")
        profile.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("Bea", PrefWrapper.get(KEY_PREF_USER_NAME, ""))
        profile.findViewById<View>(R.id.top_bar_back_btn).performClick()
        assertTrue(profile.isFinishing)
    }

    /**
     * Finds the rate dialog step by its fragment tag, rate_1 to rate_3. Returns null while that
     * step is not shown.
     */
    private fun MainActivity.rateStep(step: Int) = supportFragmentManager.findFragmentByTag("rate_$step") as DialogFragment?

    @Test
    fun rateDialogOpensADayAfterInstallAndLeadsToTheReviewOrTheSupportMail() {
        Given.onboarded()
        // The install time has not been moved back yet, so the first step must be absent.
        assertNull((AppStart.launch() as MainActivity).rateStep(1))

        // Twenty-five hours is more than a day, so the next launch shows step 1.
        installedHoursAgo(25)
        val main = AppStart.launch() as MainActivity
        main.rateStep(1)!!.requireView().findViewById<View>(R.id.rate_dialog_ok_button).performClick()
        AppStart.settle()
        main.rateStep(2)!!.requireView().findViewById<View>(R.id.rate_dialog_ok_button).performClick()
        AppStart.settle()
        assertNull(main.rateStep(2))

        // Clearing this flag makes the dialog eligible to show again on the next launch.
        PrefWrapper["key_pref_rate_me_dialog"] = false
        val again = AppStart.launch() as MainActivity
        // Cancel on step 1 leads to step 3 and not step 2. Step 3's OK starts a chooser, and the
        // mail intent rides in its EXTRA_INTENT with the support address as its only recipient.
        again.rateStep(1)!!.requireView().findViewById<View>(R.id.rate_dialog_cancel_button).performClick()
        AppStart.settle()
        again.rateStep(3)!!.requireView().findViewById<View>(R.id.rate_dialog_ok_button).performClick()
        val mail = shadowOf(again).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(again.getString(R.string.support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    /**
     * Four intakes must not open the survey, and five must. The second recordIntakes call expects
     * five intakes in all: the same four days of morning intakes plus an evening one four days
     * back.
     */
    @Test
    fun surveyOpensOnceAfterFiveIntakes() {
        Given.onboarded()
        val main = AppStart.launch() as MainActivity
        recordIntakes(main, Type.MORNING, Type.MORNING, Type.MORNING, Type.MORNING)
        AppStart.launch()
        assertFalse(PrefWrapper.get("key_dialog_opened", false))

        recordIntakes(main, Type.MORNING, Type.MORNING, Type.MORNING, Type.MORNING, Type.EVENING)
        AppStart.launch()
        Given.eventually { PrefWrapper.get("key_dialog_opened", false) }
        ShadowDialog.getLatestDialog().dismiss()
        // Clears the shadow's latest dialog, so the null check below sees only dialogs from the
        // next launch and proves the survey shows once.
        ShadowDialog.reset()
        AppStart.launch()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
