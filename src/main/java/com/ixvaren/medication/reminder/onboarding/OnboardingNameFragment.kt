/*
 * Shows the name-entry step of onboarding and copies the field's text into the activity-scoped
 * OnboardingViewModel on every edit. The name is only held there until saveData writes it. Each
 * time the view is created, a page-view event is logged for the name step.
 */
package com.ixvaren.medication.reminder.onboarding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper

class OnboardingNameFragment : Fragment() {

    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_onboarding_name, container, false)
        v.findViewById<EditText>(R.id.onboarding_name_input).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Fires on each edit and replaces the whole stored name with the field's current
                // text, so the view model always holds the latest full value and no separate
                // confirm step is needed.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.setUserName(s.toString())
                }
            })
        }
        // Logged in onCreateView, so it is sent again whenever the view is rebuilt, for example
        // when the user comes back to this step.
        Blog.cloud(
            EventLoggerHelper.ELH_PAGE_VIEW_ON_BOARDING,
            mapOf(EventLoggerHelper.ELH_PAGE_VIEW_ON_BOARDING_TYPE to EventLoggerHelper.ELH_PAGE_VIEW_ON_BOARDING_NAME)
        )
        return v
    }

}
