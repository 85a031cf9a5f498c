package com.ixvaren.medication.reminder.onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.components.BasePillActivity
import com.ixvaren.medication.reminder.utlities.Blog

class OnboardingWelcomeActivity : BasePillActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_welcome)
        Blog.cloud("PageView - OnBoarding", mapOf("type" to "OnBoarding intro"))
        findViewById<TextView>(R.id.onboarding_welcome_next).setOnClickListener {
            startWithFade(Intent(this, OnboardingInfoActivity::class.java))
            // Finishing removes this screen from the back stack, so pressing Back from the next
            // screen does not return here.
            finish()
        }
    }

}
