/*
 * Asks for the morning time: it shows the base picker under the breakfast theme, with the
 * animation hidden and a subtitle that greets the user by name, and stores each chosen time, or a
 * skip, as the morning time in the activity-scoped OnboardingViewModel.
 */
package com.ixvaren.medication.reminder.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieAnimationView
import com.ixvaren.medication.reminder.DEFAULT_BEFORE_BREAKFAST
import com.ixvaren.medication.reminder.KEY_PREF_BEFORE_BREAKFAST
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import java.util.Calendar

class OnboardingBreakfastFragment : BaseOnboardingTimePickerFragment() {
    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The theme is applied before super.onCreateView inflates the layout, so the inflated
        // views pick it up.
        context?.theme?.apply {
            applyStyle(R.style.Theme_Water_Breakfast, true)
        }
        val root = super.onCreateView(inflater, container, savedInstanceState)

        val subtitle = root?.findViewById<TextView>(R.id.onboarding_sub_title)?.apply {
            text = getString(R.string.label_onboarding_sub_morning)
        }

        // Tied to the view's lifecycle; an empty name keeps the generic subtitle set above, and a
        // later non-empty name replaces it.
        viewModel.userNameObservable.observe(viewLifecycleOwner) {
            if (it.isNotEmpty() && subtitle != null) {
                subtitle.text = getString(R.string.label_onboarding_sub_morning_username, it)
            }
        }

        // special case for morning time
        val lv = root?.findViewById<LottieAnimationView>(R.id.animation_view)
        // INVISIBLE rather than GONE keeps the animation's space in the layout.
        lv?.visibility = View.INVISIBLE

        return root
    }

    override fun onSkipSetting() {
        if (activity != null) {
            viewModel.setMorningTime(null, 0)
        }
    }

    override fun onTimeChanged(hourOfDay: Int, minute: Int) {
        if (activity != null) {
            viewModel.setMorningTime(hourOfDay, minute)
        }
    }

    /**
     * Suggests half an hour after the stored before-breakfast time: a stored 7:00 AM gives 7:30,
     * and 11:45 PM becomes 00:15 the next day, because Calendar.add carries minutes into the hour
     * and day.
     */
    override fun defaultValue(): Calendar {
        val c = Miscellaneous.parseTime12(
            PrefWrapper.get(
                KEY_PREF_BEFORE_BREAKFAST,
                DEFAULT_BEFORE_BREAKFAST
            )
        )
        c.add(Calendar.MINUTE, 30)
        return c
    }

    override fun cloudEventName(): String {
        return EventLoggerHelper.ELH_PAGE_VIEW_ON_BOARDING_MORNING
    }
}
