/*
 * Shows the lunch step of onboarding by reusing the time-picker screen from
 * BaseOnboardingTimePickerFragment and restyling it with a lunch theme and an afternoon animation.
 * A picked or skipped time goes to the activity-scoped OnboardingViewModel as the afternoon time,
 * so it is shared with the other onboarding screens and is written out only when saveData runs.
 * The time offered first is built from the stored before-lunch preference.
 */
package com.ixvaren.medication.reminder.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieAnimationView
import com.ixvaren.medication.reminder.DEFAULT_BEFORE_LUNCH
import com.ixvaren.medication.reminder.KEY_PREF_BEFORE_LUNCH
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import java.util.Calendar

class OnboardingLunchFragment : BaseOnboardingTimePickerFragment() {

    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The style is applied to the theme before super.onCreateView inflates the layout, so the
        // inflated views resolve their attributes from the lunch style; views inflated earlier
        // would keep the old look.
        context?.theme?.applyStyle(R.style.Theme_Water_Lunch, true)
        // The base class may return null, which is why every lookup below uses safe calls.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        v?.findViewById<TextView>(R.id.onboarding_sub_title)
            ?.text = getString(R.string.label_onboarding_sub_great)
        v?.findViewById<LottieAnimationView>(R.id.animation_view)?.apply {
            setAnimation(R.raw.afternoon)
            visibility = View.VISIBLE
        }
        return v
    }

    override fun onSkipSetting() {
        activity?.run {
            // A null hour clears the afternoon time, so saveData creates no afternoon reminder;
            // the 0 minute is then ignored.
            viewModel.setAfternoonTime(null, 0)
        }
    }

    override fun onTimeChanged(hourOfDay: Int, minute: Int) {
        activity?.run {
            viewModel.setAfternoonTime(hourOfDay, minute)
        }
    }

    override fun defaultValue(): Calendar {
        // The default is derived from the stored before-lunch time plus 30 minutes, so with
        // nothing stored "11:30 AM" gives 12:00 PM.
        return Miscellaneous.parseTime12(PrefWrapper.get(KEY_PREF_BEFORE_LUNCH, DEFAULT_BEFORE_LUNCH)).apply {
            // Calendar.add carries past the hour, so a stored 11:45 becomes 12:15.
            add(Calendar.MINUTE, 30)
        }
    }

    override fun cloudEventName() = EventLoggerHelper.ELH_PAGE_VIEW_ON_BOARDING_AFTERNOON

}
