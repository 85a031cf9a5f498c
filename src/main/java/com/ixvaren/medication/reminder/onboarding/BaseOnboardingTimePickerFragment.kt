/*
 * Shared screen for onboarding steps that ask for one time of day: it inflates a single
 * time-picker layout, starts the picker at the subclass's defaultValue(), and passes every time
 * the picker shows to the subclass's onTimeChanged(). Each time the view is created, it also logs
 * an onboarding page-view event tagged with cloudEventName().
 */
package com.ixvaren.medication.reminder.onboarding

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.CustomTypefaceSpan
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper
import java.util.Calendar

abstract class BaseOnboardingTimePickerFragment : Fragment(){
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_onboarding_time_picker, container, false)

        val calendar = defaultValue()
        with(root.findViewById<TimePicker>(R.id.onboarding_time_picker_control)) {
            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minute = calendar.get(Calendar.MINUTE)

            // Setting hour and minute above happens before any listener is attached, so the
            // starting time is reported here directly; without this call, a user who accepts the
            // default would have no time recorded.
            onTimeChanged(hour, minute)
            setOnTimeChangedListener { _, hourOfDay, newMinute ->
                onTimeChanged(hourOfDay, newMinute)
            }
            // FOCUS_BLOCK_DESCENDANTS, written as its raw value
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        }

        // analytic event
        Blog.cloud(
            EventLoggerHelper.ELH_PAGE_VIEW_ON_BOARDING,
            mapOf(EventLoggerHelper.ELH_PAGE_VIEW_ON_BOARDING_TYPE to cloudEventName())
        )
        return root
    }

    protected fun setSubtitle(view: TextView, @StringRes textRes: Int, vararg highlights: String) {
        // highlight each given phrase inside the subtitle
        val fontTypeface = ResourcesCompat.getFont(requireContext(), R.font.inter_medium)
        val subtitle = getString(textRes)
        val colorfulDescription: Spannable = SpannableString(subtitle)
        // Only the first occurrence of each phrase is styled, and each phrase must appear in the
        // subtitle, because its indexOf result becomes the span start.
        highlights.forEach {
            val highlightColor = ContextCompat.getColor(requireContext(), R.color.blue)
            val index: Int = subtitle.indexOf(it)
            colorfulDescription.setSpan(
                CustomTypefaceSpan(fontTypeface),
                index,
                index + it.length,
                0
            )
            colorfulDescription.setSpan(
                ForegroundColorSpan(highlightColor),
                index,
                index + it.length,
                0
            )
        }
        view.text = colorfulDescription
    }

    abstract fun cloudEventName(): String

    /**
     * Gives the time the picker starts at; it is read once each time the view is created.
     */
    abstract fun defaultValue(): Calendar

    /**
     * Called when the user skips setting this time.
     */
    abstract fun onSkipSetting()

    abstract fun onTimeChanged(hourOfDay: Int, minute: Int)
}
