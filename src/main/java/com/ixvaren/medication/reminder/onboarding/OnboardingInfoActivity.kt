/*
 * Runs a four-page onboarding flow in a ViewPager2, with the entered data held in
 * OnboardingViewModel. The next button, skip, the back arrow and system back each move the pager
 * by one page. The page-change callback then restyles the header controls for the new position.
 * Going past the last page saves the view model data, marks onboarding as done in preferences and
 * replaces this activity with MainActivity. The adapter and the skip handler both index into
 * pages, so pages must be filled before the adapter is set.
 */
package com.ixvaren.medication.reminder.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.ixvaren.medication.reminder.KEY_PREF_ON_BOARDING_DONE
import com.ixvaren.medication.reminder.MainActivity
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.components.DiscreteProgressBar
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.PrefWrapper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingInfoActivity : Hilt_OnboardingInfoActivity() {
    /**
     * Supplies userNameObservable, which gates the next button, and saveData, which runs on the
     * final step.
     */
    private val viewModel by viewModels<OnboardingViewModel>()

    private lateinit var pages: List<Fragment>

    lateinit var nextButton: TextView
    private lateinit var onboardingPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_info)
        // After a recreation the pager restores its own pages (tagged "f" and the position), so
        // those are kept in place of the new instances.
        pages = mutableListOf(
            OnboardingNameFragment(),
            OnboardingBreakfastFragment(),
            OnboardingLunchFragment(),
            OnboardingDinnerFragment()
        ).mapIndexed { i, f -> supportFragmentManager.findFragmentByTag("f$i") ?: f }
        onboardingPager = findViewById(R.id.onboarding_pager)
        nextButton = findViewById(R.id.onboarding_start)
        val onboardingProgress = findViewById<DiscreteProgressBar>(R.id.onboarding_progress)
        val backButton = findViewById<ImageView>(R.id.onboarding_back)
        val divider = findViewById<View>(R.id.onboarding_divider)
        val skip = findViewById<TextView>(R.id.skip_btn)
        // True only when the animator scale is exactly 1. Any other value, such as 0 or 0.5,
        // counts as off, so the looping below is skipped.
        val animationsAreOn =
            Settings.Global.getFloat(
                contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f
            ) == 1f
        val morningAnim = findViewById<LottieAnimationView>(R.id.morning_animation)
        // Lets the first run play even when system animations are disabled; only the follow-up
        // looping depends on animationsAreOn.
        morningAnim.setIgnoreDisabledSystemAnimations(true)
        morningAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
            // After the first run, keep looping the second half of the animation
            override fun onAnimationEnd(animation: Animator) {
                if (animationsAreOn) {
                    morningAnim.setMinProgress(0.5f)
                    morningAnim.repeatCount = ValueAnimator.INFINITE
                    morningAnim.playAnimation()
                }
            }
        })
        val guideline = findViewById<Guideline>(R.id.guideline)
        // Position the animation so that its lower part overlaps the guideline
        morningAnim.post {
            // Posted because height is still 0 before layout. For example, a height of 400 gives
            // an overlap of 110, so y is guideline.y - 290 and the bottom 110 pixels sit below the
            // guideline.
            val overlap = morningAnim.height * 0.275f
            morningAnim.y = (guideline.y - (morningAnim.height - overlap))
        }
        // Lets the current page handle its skip first, then advances exactly as the next button
        // does. On the last page this also finishes onboarding.
        skip.setOnClickListener {
            (pages[onboardingPager.currentItem] as BaseOnboardingTimePickerFragment).onSkipSetting()
            showNextStep()
        }
        onboardingPager.setPageTransformer(Miscellaneous.FadePageTransformer())
        onboardingPager.adapter = OnboardingPagerAdapter(this)
        nextButton.setOnClickListener {
            showNextStep()
        }
        // Re-evaluated on every user name change, so an empty name keeps the user from leaving the
        // page via next.
        viewModel.userNameObservable.observe(this) { userName ->
            nextButton.isEnabled = userName.isNotEmpty()
        }
        backButton.setOnClickListener {
            if (onboardingPager.currentItem > 0) {
                onboardingPager.currentItem = onboardingPager.currentItem - 1
            }
        }
        onboardingPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Progress, divider, skip and header styling all derive from the selected position
                // alone, so the same state is reached by swipe, button or back.
                onboardingProgress.setState(position)
                divider.visibility =
                    if (position > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                skip.visibility =
                    if (position > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The animation is shown only on the page at index 1.
                morningAnim.visibility = if (position == 1) View.VISIBLE else View.GONE
                // Page 0 uses the contrast background with black text; every later page uses the
                // pressable background with white text.
                nextButton.background = AppCompatResources.getDrawable(
                    this@OnboardingInfoActivity,
                    if (position == 0) R.drawable.bg_button_primary_contrast else R.drawable.bg_button_primary_pressable
                )
                nextButton.setTextColor(
                    getColor(if (position == 0) R.color.black else R.color.white)
                )
            }
        })
    }

    fun showNextStep() {
        if (onboardingPager.currentItem < pages.size - 1) {
            // A brief 200 ms lockout so that a rapid double tap cannot advance two pages at once.
            nextButton.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                nextButton.isEnabled = true
            }, 200)
            onboardingPager.currentItem = onboardingPager.currentItem + 1
        } else {
            // Reached on the last index (3 with four pages); data is saved and the flag set before
            // MainActivity starts. finish() keeps back from returning to onboarding.
            viewModel.saveData()
            PrefWrapper[KEY_PREF_ON_BOARDING_DONE] = true
            startWithFade(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private inner class OnboardingPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * Tied to pages, so adding or removing an entry there changes the page count and the
         * indices checked in onPageSelected.
         */
        override fun getItemCount(): Int = pages.size

        /**
         * Returns the instances held in pages rather than new ones, so the skip handler and this
         * adapter work on the same fragment objects.
         */
        override fun createFragment(position: Int): Fragment = pages[position]

    }

    /**
     * Mirrors the back arrow: steps back one page, and only on the first page does system back
     * leave the activity.
     */
    override fun onBackPressed() {
        if (onboardingPager.currentItem > 0) {
            onboardingPager.currentItem = onboardingPager.currentItem - 1
        } else {
            super.onBackPressed()
        }
    }
}
