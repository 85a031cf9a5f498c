/*
 * Shows two prompts from an activity, a survey dialog and a rating dialog. Each is suppressed
 * after its first display by a boolean preference read and written through PrefWrapper. The survey
 * dialog's close icon dismisses it, and its link opens a web page; any exception from starting
 * that page is logged. The rating prompt waits until over a day after first install, then shows
 * step 1 of a RateDialog fragment.
 */
package com.ixvaren.medication.reminder.utlities.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.ixvaren.medication.reminder.KEY_DIALOG_OPENED
import com.ixvaren.medication.reminder.KEY_PREF_RATE_ME_DIALOG
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.components.BasePillActivity
import com.ixvaren.medication.reminder.components.RateDialog
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.PrefWrapper

fun Activity.displaySurveyDialog(forceOpen: Boolean = false) {
    // forceOpen bypasses the once-only flag.
    if (PrefWrapper[KEY_DIALOG_OPENED, false] && !forceOpen) {
        return
    }
    AlertDialog.Builder(this).create().run {
        val view = this@displaySurveyDialog.layoutInflater.inflate(R.layout.survey_dialog, null)
        view.findViewById<ImageView>(R.id.rate_dialog_cross).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.surveyLink).setOnClickListener {
            try {
                this@displaySurveyDialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://survey.example/to/survey")))
            } catch (e: Exception) {
                Blog.e("Survey link opening failed")
            }
            // Dismisses whether or not the link opened.
            dismiss()
        }
        this.setView(view)
        this.show()
        // The flag is set right after show(), so the dialog counts as seen even if the user never
        // taps anything.
        PrefWrapper[KEY_DIALOG_OPENED] = true
    }
}

fun BasePillActivity.showRateDialog() {
    val installDate = Miscellaneous.firstInstallTime()
    if (!PrefWrapper.get(KEY_PREF_RATE_ME_DIALOG, false)
            && installDate.timeInMillis.has24HoursPassedSinceInstall()) {
        try {
            val title = getString(R.string.rate_dialog_step_1_title)
            val positiveAnswer = getString(R.string.rate_dialog_step_1_positive_action)
            val negativeAnswer = getString(R.string.rate_dialog_step_1_negative_action)
            showRateDialog(1, title, ok = positiveAnswer, cancel = negativeAnswer)
            // This line is skipped if showing throws, so a later call retries the prompt.
            PrefWrapper[KEY_PREF_RATE_ME_DIALOG] = true
        } catch (e: Exception) {
            Blog.e("Rate flow: $e")
        }
    }
}

fun BasePillActivity.showRateDialog(step: Int, title: String, body: String = "", ok: String, cancel: String = "") {
    // The fragment tag carries the step, for example "rate_1".
    RateDialog.newInstance(step, title, body, ok, cancel).show(supportFragmentManager, "rate_$step")
}
