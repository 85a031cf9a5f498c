/*
 * Evening counterpart of the breakfast step: it shows the base picker under the dinner theme, with
 * an evening animation and a fixed subtitle, and stores each chosen time, or a skip, as the
 * evening time in the activity-scoped OnboardingViewModel.
 */
package com.ixvaren.medication.reminder.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieAnimationView
import com.ixvaren.medication.reminder.DEFAULT_BEFORE_DINNER
import com.ixvaren.medication.reminder.KEY_PREF_BEFORE_DINNER
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import java.util.Calendar

class OnboardingDinnerFragment() : BaseOnboardingTimePickerFragment() {
    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Applied before super.onCreateView so the inflated layout takes on the dinner theme.
        context?.theme?.applyStyle(R.style.Theme_Water_Dinner, true)
        val root = super.onCreateView(inflater, container, savedInstanceState)

        // special case for Evening
        val subtitle = root?.findViewById<TextView>(R.id.onboarding_sub_title)
        val lv = root?.findViewById<LottieAnimationView>(R.id.animation_view)
        lv?.setAnimation(R.raw.evening)
        lv?.visibility = View.VISIBLE
        subtitle?.text = getString(R.string.label_onboarding_sub_great)
        return root
    }

    override fun onSkipSetting() {
        if (activity != null) {
            // A skip is stored as a null hour with minute 0.
            viewModel.setEveningTime(null, 0)
        }
    }

    override fun onTimeChanged(hourOfDay: Int, minute: Int) {
        // Called once during view creation with the default time, then on every picker change; the
        // write is skipped while the fragment has no host activity.
        if (activity != null) {
            viewModel.setEveningTime(hourOfDay, minute)
        }
    }

    override fun defaultValue(): Calendar {
        // Parsed with the US-locale variant of the 12-hour parser, then moved 30 minutes later, so
        // a stored 6:00 PM starts the picker at 6:30 PM.
        val c = Miscellaneous.parseTime12WithUsLocale(
            PrefWrapper.get(
                KEY_PREF_BEFORE_DINNER,
                DEFAULT_BEFORE_DINNER
            )
        )
        c.add(Calendar.MINUTE, 30)
        return c
    }

    override fun cloudEventName(): String {
        return EventLoggerHelper.ELH_PAGE_VIEW_ON_BOARDING_EVENING
    }
}
