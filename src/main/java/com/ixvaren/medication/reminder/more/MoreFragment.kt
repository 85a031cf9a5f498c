/*
 * Builds the screen of extra actions, where each preference row opens a feedback mail, the app's
 * store page, the privacy policy link or the survey dialog. A long press on the app label shows
 * the installed version name and code in a snackbar. Store and policy launches are wrapped so that
 * a failure is logged and reported with an error snackbar instead of propagating. A page-view
 * event goes to Blog.cloud each time the view is created, and every resume calls
 * NotificationUtils.register() through refresh().
 */
package com.ixvaren.medication.reminder.more

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixvaren.medication.reminder.PillApp
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.components.BasePillActivity
import com.ixvaren.medication.reminder.components.PillBaseFragment
import com.ixvaren.medication.reminder.components.WaterSnackBar
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.extensions.displaySurveyDialog

class MoreFragment : PillBaseFragment() {

    /**
     * These rows are assigned in onCreateView and are lateinit, so they must not be touched before
     * the view is inflated.
     */
    private lateinit var feedback: PreferenceLine
    private lateinit var rateMe: PreferenceLine
    private lateinit var privacyPolicy: PreferenceLine
    private lateinit var oneMinuteSurvey: PreferenceLine

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_more, container, false)
        feedback = view.findViewById(R.id.more_feedback)
        rateMe = view.findViewById(R.id.more_rate)
        privacyPolicy = view.findViewById(R.id.more_policy)
        oneMinuteSurvey = view.findViewById(R.id.one_minute_survey)

        // The mail is sent only when the host is a BasePillActivity; otherwise the tap does
        // nothing.
        feedback.setOnClickListener {
            (activity as? BasePillActivity)?.let {
                val emailAddress = getString(R.string.support_email)
                val subject = getString(R.string.label_more_feedback_subject)

                Miscellaneous.sendMail(it, emailAddress, subject)
            }
        }

        rateMe.setOnClickListener {
            try {
                // Builds a market: link from the application's package name. If building or
                // starting the intent throws, the catch below logs it and shows the market error
                // message.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PillApp.get().packageName))
                (requireActivity() as? BasePillActivity)?.startWithFade(intent)
            } catch (e: Exception) {
                Blog.e("More market: $e")
                WaterSnackBar.show(requireActivity(), getString(R.string.msg_error_market), false)
            }
        }

        privacyPolicy.setOnClickListener {
            try {
                // Opens the policy URL from resources; any exception is caught and shown as a link
                // error.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)))
                (requireActivity() as? BasePillActivity)?.startWithFade(intent)
            } catch (e: Exception) {
                Blog.e("More privacy: $e")
                WaterSnackBar.show(requireActivity(), getString(R.string.msg_error_link), false)
            }
        }

        // If the fragment is detached, activity is null and the tap is ignored.
        oneMinuteSurvey.setOnClickListener { activity?.displaySurveyDialog(true) }

        val currentAppVersionLabel: TextView = view.findViewById(R.id.label_app)
        currentAppVersionLabel.setOnLongClickListener {
            try {
                val app = PillApp.get()
                val appVersion = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
                WaterSnackBar.show(requireActivity(), "app version: " + appVersion.versionName + " - code: " + appVersion.longVersionCode, true)
            } catch (error: Exception) {
                Blog.e("Label app version display error: $error")
            }
            // Returns true even after a logged failure, so the long press is always consumed.
            true
        }

        Blog.cloud(EventLoggerHelper.ELH_PAGE_VIEW_MORE)
        return view
    }

    private fun refresh() {
        NotificationUtils.register()
    }

    /**
     * Calls refresh on every resume, so registration repeats each time the screen comes back into
     * view.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }
}
