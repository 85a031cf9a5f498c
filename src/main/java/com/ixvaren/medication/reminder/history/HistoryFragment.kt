/*
 * Shows the intake history with one row per day, newest day first, and each day's intakes in time
 * order. The fragment observes the history data of the activity-scoped view model and re-sorts
 * every update before handing it to a private adapter. It then asks the view model to reload. Each
 * adapter row fills its container with one inflated entry per intake, showing the intake's
 * container name and its formatted date and time.
 */
package com.ixvaren.medication.reminder.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.ixvaren.medication.reminder.components.PillBaseFragment
import com.ixvaren.medication.reminder.data.model.HistoryDateData
import com.ixvaren.medication.reminder.databinding.FragmentHistoryBinding
import com.ixvaren.medication.reminder.databinding.HistoryEntryBinding
import com.ixvaren.medication.reminder.databinding.HistoryListItemBinding
import com.ixvaren.medication.reminder.reminder.RemindersViewModel
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import java.util.Calendar

/**
 * Lists the recorded intakes, one group per day from the newest, each intake with its name, day and
 * time.
 */
class HistoryFragment : PillBaseFragment() {

    /**
     * Scoped to the activity, so this fragment shares the reminders view model with everything
     * else in the same activity.
     */
    private val viewModel: RemindersViewModel by activityViewModels()

    private val historyAdapter = HistoryAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHistoryBinding.inflate(inflater, container, false)
        binding.historyList.adapter = historyAdapter

        // Observed with the view's lifecycle, so updates stop when the view is destroyed. Each
        // list is sorted by selected date, newest first, before the adapter gets it.
        viewModel.getIntakesHistoryObservable().observe(viewLifecycleOwner) { days ->
            historyAdapter.days = days.sortedByDescending { it.selectedDate }
        }
        // The reload is requested after the observer is attached, so its result reaches the
        // observer above.
        viewModel.updateIntakesHistory()

        Blog.cloud(EventLoggerHelper.ELH_PAGE_VIEW_HISTORY)
        return binding.root
    }

    private class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.DayViewHolder>() {
        var days: List<HistoryDateData> = emptyList()
            set(value) {
                field = value
                // Every new list rebinds all rows, because the adapter tracks no item identity.
                notifyDataSetChanged()
            }

        class DayViewHolder(val binding: HistoryListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DayViewHolder(HistoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = days.size

        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            val intakesContainer = holder.binding.llyIntakesContainer
            // Rows are recycled, so entries from an earlier day are cleared before this day's
            // entries are added.
            intakesContainer.removeAllViews()
            // One calendar is reused for every entry and is reset to each intake's time before
            // formatting.
            val calendar = Calendar.getInstance()
            // Within a day, entries run from the earliest reminder time to the latest.
            days[position].intakes.sortedBy { it.reminderTime }.forEach { intake ->
                calendar.time = intake.reminderTime
                // Inflated with attach set to true, so each entry is added to the container in the
                // sorted order.
                val entry = HistoryEntryBinding.inflate(LayoutInflater.from(intakesContainer.context), intakesContainer, true)
                entry.entryName.text = intake.container
                // The label joins the formatted date and time with a comma, giving "date, time".
                entry.entryTimestamp.text = "${Miscellaneous.formatDate(calendar)}, ${Miscellaneous.formatTime(calendar)}"
            }
        }
    }
}
