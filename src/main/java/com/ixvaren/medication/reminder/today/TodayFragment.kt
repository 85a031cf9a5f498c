/*
 * Drives the today screen. It observes the activity-scoped reminders, marks the nearest one as
 * upcoming, and feeds them plus a trailing placeholder to AlarmsAdapter, whose callbacks come back
 * here for editing, toggling, adding and taking a dose. A subtitle shows the time left to the next
 * reminder and is refreshed on each reminders or intake-history change and every ten seconds while
 * resumed. Taking a dose goes through a confirmation dialog that records an Intake, raises the
 * streak, stores the taken time and opens the pill-taken screen. The survey and rate prompts are
 * offered on each start.
 */
package com.ixvaren.medication.reminder.today

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.ixvaren.medication.reminder.MainActivity
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.ReminderConfig
import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.components.BasePillActivity
import com.ixvaren.medication.reminder.components.PillBaseFragment
import com.ixvaren.medication.reminder.data.model.Intake
import com.ixvaren.medication.reminder.profile.MyProfileActivity
import com.ixvaren.medication.reminder.reminder.RemindersViewModel
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.extensions.displaySurveyDialog
import com.ixvaren.medication.reminder.utlities.extensions.showRateDialog
import kotlinx.coroutines.delay
import java.util.Calendar

/**
 * Period of the subtitle refresh loop started in onViewCreated.
 */
private const val NEXT_REMINDER_UPDATE_INTERVAL_MS: Long = 10 * 1000 // 10 seconds

class TodayFragment : PillBaseFragment() {

    /**
     * Scoped to the host activity, so it outlives this fragment's view, and any fragment in the
     * same activity using activityViewModels gets the same instance.
     */
    private val viewModel: RemindersViewModel by activityViewModels()

    // Adapter for the RecyclerView
    private val alarmsAdapter =
        AlarmsAdapter(::editReminder, ::toggleAlarmStatus, ::showTakePillDialog, ::addReminder)

    /**
     * Assigned in onViewCreated before any observer or the refresh loop can call
     * updateNextReminder.
     */
    private lateinit var homeScreenSubtitle: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_today, container, false)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        // Show Add Reminder Button if RecyclerView is empty and handle click
        val btnAddReminder = root.findViewById<View>(R.id.btn_add_reminder)
        // Reachable only while the list is empty; otherwise the adapter's add row does the same
        // job.
        btnAddReminder.setOnClickListener {
            (requireContext() as MainActivity).openCreateReminderConfigScreen()
        }

        homeScreenSubtitle = root.findViewById(R.id.home_screen_subtitle)

        // Reminder list
        val reminderRecyclerView = root.findViewById<RecyclerView>(R.id.alarms_list_view)
        reminderRecyclerView.adapter = alarmsAdapter

        // One placeholder appended to non-empty lists so that AlarmsAdapter's last position
        // becomes the add row; its fields are never displayed.
        val addButton = ReminderConfig.empty()

        // Data update
        viewModel.reminders.observe(viewLifecycleOwner) { reminders ->
            val upcomingReminder = NotificationUtils.getNearestAlarm(reminders)
            // map returns the same objects with upcoming changed in place, set only on rows whose
            // id equals the nearest alarm's id.
            val alarmsList = reminders.content.map {
                it.upcoming = upcomingReminder?.id == it.id
                it
            }

            if (alarmsList.isNotEmpty()) {
                alarmsAdapter.submitList(alarmsList + addButton)
                btnAddReminder.visibility = View.GONE
                updateNextReminder()
            } else {
                // An empty list is submitted without the placeholder, so no add row appears and
                // the layout's own button is shown instead.
                alarmsAdapter.submitList(alarmsList)
                btnAddReminder.visibility = View.VISIBLE
                updateNextReminder()
            }

        }

        //Profile Screen
        root.findViewById<ImageView>(R.id.btn_profile).setOnClickListener {
            val profileIntent = Intent(requireContext(), MyProfileActivity::class.java)
            (requireActivity() as MainActivity).startWithFade(profileIntent)
        }

        // The subtitle is recomputed whenever the intake history changes, not only when reminders
        // do.
        viewModel.getIntakesHistoryObservable().observe(viewLifecycleOwner) {
            updateNextReminder()
        }


        // Schedule jobs to update pending time every 10 seconds
        lifecycleScope.launchWhenResumed {
            // The loop is cancelled when the fragment leaves RESUMED and restarted on the next
            // resume. Because the delay runs before the update, the first refresh comes one full
            // interval after resuming.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    delay(NEXT_REMINDER_UPDATE_INTERVAL_MS)
                    updateNextReminder()
                }
            }
        }

        Blog.cloud(EventLoggerHelper.ELH_PAGE_VIEW_TODAY)
    }

    override fun onStart() {
        super.onStart()
        viewModel.displaySurveyDialog {
            activity?.displaySurveyDialog()
        }

        val activity = this.activity
        if (activity is BasePillActivity) {
            activity.showRateDialog()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * AlarmsAdapter calls this with the row's adapter position, which is passed on unchanged as
     * reminderId.
     */
    fun editReminder(reminderId: Int) {
        (requireContext() as MainActivity).openEditReminderScreen(reminderId)
    }

    fun addReminder() {
        (requireContext() as MainActivity).openCreateReminderConfigScreen()
    }

    fun updateNextReminder() {
        // Does nothing while the fragment is detached and context is null.
        context?.let { ctx ->
            val now = Calendar.getInstance()
            val next = NotificationUtils.getNearestAlarm(viewModel.reminders.value)
            if (next != null) {

                // Minutes left are kept as a fraction, then rounded to whole hours and minutes by
                // adding 0.5 before truncating: 125.3 minutes gives hours 2 and mins 5, and 119.6
                // gives hours 2 and mins 0. With under half a minute left, mins is 0 and the
                // seconds message is shown.
                val minutesLeftPending =
                    ((next.cld.timeInMillis - now.timeInMillis) / (60.0 * 1000.0))
                val hours = ((minutesLeftPending + 0.5) / 60).toInt()
                val mins = (minutesLeftPending - (hours * 60) + 0.5).toInt()

                if (hours > 0) {
                    homeScreenSubtitle.text =
                        ctx.getString(R.string.next_reminder_hours, hours, mins)
                } else if (mins > 0) {
                    homeScreenSubtitle.text = ctx.getString(R.string.next_reminder_minutes, mins)
                } else {
                    homeScreenSubtitle.text = ctx.getString(R.string.next_reminder_seconds)
                }
            } else {
                homeScreenSubtitle.text = ctx.getString(R.string.no_reminders)
            }

        }
    }

    fun showTakePillDialog(reminderIndex: Int) {

        // reminderIndex is the adapter position, used directly as an index into the reminders
        // content; if the reminders value is null, nothing happens.
        val reminderConfig =
            viewModel.reminders.value?.content?.get(reminderIndex)
        reminderConfig?.let { config ->
            val reminderCalendar = NotificationUtils.findNearestTime(
                config,
                0
            )
            val now = Calendar.getInstance()
            // Only a reminder whose time from findNearestTime falls on today's date can be taken
            // now; otherwise a toast is shown and no dialog opens.
            if (!Miscellaneous.isSameDay(reminderCalendar, now)) {
                Toast.makeText(
                    context,
                    R.string.take_now_error_not_same_day,
                    Toast.LENGTH_SHORT
                ).show()

                return
            }

            val dialog = AlertDialog.Builder(context).create()
            val alertDialogView: View = layoutInflater.inflate(R.layout.take_now_dialog, null)
            dialog.setView(alertDialogView)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            dialog.show()

            val subtitle = alertDialogView.findViewById<TextView>(R.id.warning_dialog_body)


            val time = config.time
            // Time until that occurrence, split into hours and minutes with the same rounding as
            // updateNextReminder: 90.2 minutes ahead gives 1 and 30.
            val minutes = ((reminderCalendar.timeInMillis - System.currentTimeMillis()) / 60000.0)
            val hours = ((minutes + 0.5) / 60).toInt()
            var remainingMinutes = (minutes - (hours * 60) + 0.5).toInt()

            // A past occurrence gives negative values that are folded into a day. For 90 minutes
            // ago, hours is -1 and remainingMinutes -29, which becomes 30, and totalHours becomes
            // 23 - 1 = 22.
            if (remainingMinutes < 0)
                remainingMinutes += 59

            val totalHours = if (hours < 0) hours + (if (remainingMinutes < 0) 22 else 23) else hours

            subtitle.text = getString(R.string.take_now_warning, totalHours, remainingMinutes)

            val cancelButton = alertDialogView.findViewById<Button>(R.id.cancel_btn)
            cancelButton.setOnClickListener {
                dialog.dismiss()
            }

            val takeNow = alertDialogView.findViewById<Button>(R.id.take_now_btn)
            takeNow.setOnClickListener {

                // Same label rules as the adapter's card title, so a custom reminder is numbered
                // index + 1.
                val type = when (config.type) {
                    ReminderConfig.Type.EVENING -> resources.getString(R.string.evening)
                    ReminderConfig.Type.AFTERNOON -> resources.getString(R.string.afternoon)
                    ReminderConfig.Type.MORNING -> resources.getString(R.string.morning)
                    else -> resources.getString(R.string.custom_reminder_title, reminderIndex + 1)
                }

                val today = with(Miscellaneous) { Calendar.getInstance().dateOnly() }
                //Take now intake
                viewModel.registerIntake(
                    Intake(
                        today,
                        Calendar.getInstance().time,
                        Miscellaneous.hash(),
                        type,
                        config.type.value
                    )
                )

                val databaseTime = Miscellaneous.formatDatabaseTime(Calendar.getInstance())
                // The next screen receives this same incremented value, the one stored in the
                // config.
                val streaks = config.streaks + 1;
                val newConfig = config.getUpdatedState(
                    streaks = streaks,
                    lastTimeTaken = databaseTime
                )
                // Saved through the view model before leaving, so the list observer can rebind the
                // card as taken.
                viewModel.update(config.id, newConfig)
                NotificationUtils.unregisterAlarm()

                Blog.cloud(
                    EventLoggerHelper.ELH_TODAY_TAP_TAKE_NOW,
                    mapOf(EventLoggerHelper.ELH_TODAY_TAP_TAKE_NOW_TYPE to EventLoggerHelper.getReminderByIndex(reminderIndex))
                )

                (requireContext() as MainActivity).openPillTakenScreen(
                    reminderIndex,
                    type,
                    streaks
                )

                // Dismissed last, after the pill-taken screen has been requested.
                dialog.dismiss()
            }
        }
    }

    /**
     * The index is the adapter position forwarded from the row's switch.
     */
    fun toggleAlarmStatus(reminderIndex: Int, status: Boolean) {
        viewModel.toggleStatus(reminderIndex, status)
    }

}
