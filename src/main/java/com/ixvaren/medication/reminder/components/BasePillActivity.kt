/*
 * Base activity that pins the font scale to 1.0, offers fade or instant activity launches, can
 * show over the lock screen or go full screen, and drives a multi-step rate dialog. The font
 * override is applied in attachBaseContext, before the activity uses its resources. When the
 * activity is finishing, onPause plays the fade. When it is only pausing, onPause dismisses every
 * dialog fragment it finds by walking the nested fragment managers. onRateResult is the RateDialog
 * listener callback and picks the next step from the step number and the pressed button.
 */
package com.ixvaren.medication.reminder.components

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.extensions.showRateDialog

abstract class BasePillActivity: AppCompatActivity(), RateDialog.RateDialogListener {

    /**
     * Subclasses may override this to report full-screen mode; the default is false.
     */
    open fun isFullScreen(): Boolean  = false

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)

        // ignore the system font scale
        try {
            // Copies the incoming configuration so that only fontScale changes; any exception is
            // logged and the activity keeps the system font scale.
            val override = Configuration(newBase?.resources?.configuration)
            override.fontScale = 1.0f
            applyOverrideConfiguration(override)
        }catch(e:Exception){
            Blog.e("Attach base context: $e")
        }
    }

    /**
     * The fade replaces the default transition; overridePendingTransition has to come right after
     * startActivity to apply to that launch.
     */
    fun startWithFade(intent:Intent){
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * A result launcher cannot be followed by overridePendingTransition here, so the fade is
     * passed as launch options instead.
     */
    fun startWithFade(launcher: ActivityResultLauncher<Intent>, intent:Intent){
        val options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out)
        launcher.launch(intent,options)
    }

    fun startImmediately(intent:Intent){
        startActivity(intent)
        // Zero resource ids mean no animation, so the new activity appears at once.
        overridePendingTransition(0,0)
    }

    override fun onPause() {
        super.onPause()
        // A finishing activity closes with the fade; a paused one dismisses its dialog fragments
        // so that none are left showing.
        if(isFinishing) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }else{
            dismissDialogs(supportFragmentManager)
        }
    }

    /**
     * Searches depth-first: each DialogFragment is dismissed and its children are skipped, while
     * every other fragment is searched through its child manager.
     */
    private fun dismissDialogs(mgr:FragmentManager){
        mgr.fragments.forEach {
            if(it is DialogFragment){
                it.dismiss()
            }else
                dismissDialogs(it.childFragmentManager)
        }
    }

    fun setupShowOverLockedScreen(){
        // Only API 27 and up use these activity methods, but the window flags below are added on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }

    @Suppress("DEPRECATION")
    fun makeFullScreen(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and up, content may extend into the display cutout area on the short
            // edges.
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // API 30 and up hide only the status bar, which a swipe shows briefly; older versions hide
        // both status and navigation bars with sticky immersive flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.hide(WindowInsets.Type.statusBars())
            window.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window.decorView.systemUiVisibility = (0
                or  View.SYSTEM_UI_FLAG_FULLSCREEN
                or  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or  View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or  View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or  View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        }
    }


    /**
     * A positive press on step 1 opens step 2, on step 2 starts the review, and on step 3 composes
     * mail to the support address. Any other button matters only on step 1, where it opens step 3.
     * For example, declining step 1 and then accepting step 3 ends in sendMail.
     */
    override fun onRateResult(button: Int, rateStep: Int) {
        if(button == DialogInterface.BUTTON_POSITIVE){
            when(rateStep){
                1 -> showRateDialog(2,
                    getString(R.string.rate_dialog_step_2_title),
                    getString(R.string.rate_dialog_step_2_body),
                    getString(R.string.rate_dialog_step_2_positive_action),
                    getString(R.string.rate_dialog_step_2_negative_action))
                2 -> Miscellaneous.startReview(this)
                3 -> Miscellaneous.sendMail(this,getString(R.string.support_email),
                    getString(R.string.label_more_feedback))
            }
        }
        else{
            if(rateStep == 1)
                showRateDialog(3,
                    getString(R.string.rate_dialog_step_3_title),
                    getString(R.string.rate_dialog_step_3_body, getString(R.string.support_email)),
                    getString(R.string.rate_dialog_step_3_positive_action))
        }
    }
}
