/*
 * Opening screen of onboarding: logs an intro page view and, when the next button is tapped, moves
 * on to OnboardingInfoActivity with a fade transition.
 */
package com.ixvaren.medication.reminder.onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.components.BasePillActivity
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper

class OnboardingWelcomeActivity : BasePillActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_welcome)
        Blog.cloud(
            EventLoggerHelper.ELH_PAGE_VIEW_ON_BOARDING,
            mapOf(EventLoggerHelper.ELH_PAGE_VIEW_ON_BOARDING_TYPE to EventLoggerHelper.ELH_PAGE_VIEW_ON_BOARDING_INTRO)
        )
        findViewById<TextView>(R.id.onboarding_welcome_next).setOnClickListener {
            startWithFade(Intent(this, OnboardingInfoActivity::class.java))
            // Finishing after starting the next screen takes the welcome screen off the back
            // stack, so pressing back does not bring it back.
            finish()
        }
    }

}
