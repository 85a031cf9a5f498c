/*
 * Renders the today screen's reminder list as RecyclerView rows and sends row taps back to the
 * host through the four constructor callbacks. The host submits a list that ends with one extra
 * placeholder item. getItemViewType maps that last position to the add-reminder row and every
 * other position to an active or inactive card, chosen by the reminder's enabled flag, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills a card from its
 * ReminderConfig: title and icon from the type, the time, the take-now button's text, colours and
 * listener from the last-taken time and the upcoming flag, the switch state and the repeat days.
 * ReminderDiff lets ListAdapter rebind only the rows whose compared fields changed.
 */
package com.ixvaren.medication.reminder.today

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.ReminderConfig
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import java.util.Calendar
import java.util.Locale

/**
 * Each index callback receives the holder's bindingAdapterPosition at tap time, not the position
 * it was bound at, so a row that has moved since binding reports where it is now.
 */
class AlarmsAdapter(
    private val editCallback: (index: Int) -> Unit,
    private val toggleStatusCallback: (index: Int, state: Boolean) -> Unit,
    private val takePillCallback: (index: Int) -> Unit,
    private val addAlarmCallback: () -> Unit,
) : ListAdapter<ReminderConfig, RecyclerView.ViewHolder>(ReminderDiff()) {

    /**
     * Read at each bind, so "taken today" still holds after midnight on a screen left open.
     */
    private val today get() = Calendar.getInstance()

    /**
     * The keys serve as RecyclerView view types; onCreateViewHolder treats any key other than
     * ACTIVE and INACTIVE as the add row.
     */
    private enum class AlarmType(val key: Int) {
        ACTIVE(0), INACTIVE(1), ADD_ALARM(2)
    }

    /**
     * Both card layouts share this holder, so each must contain all five ids; otherwise
     * findViewById yields null and assigning it to a non-null property throws when the holder is
     * built.
     */
    class AlarmViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val alarmNameLabel: TextView = root.findViewById(R.id.alarm_name_label)
        val alarmTimeLabel: TextView = root.findViewById(R.id.alarm_time)
        val repeatsDaysLabel: TextView = root.findViewById(R.id.repeats_days_label)
        val buttonTakeNow: TextView = root.findViewById(R.id.btn_take_now)
        val switchToggleStatus: SwitchMaterial = root.findViewById(R.id.s_toggle_status)
    }

    class AddAlarmButtonViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val button = root.findViewById<View>(R.id.btn_add_reminder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AlarmType.ACTIVE.key -> {
                val item = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_pill_alarm_list_item, parent, false)
                AlarmViewHolder(item)
            }
            AlarmType.INACTIVE.key -> {
                val item = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_pill_alarm_list_item_taken, parent, false)
                AlarmViewHolder(item)
            }
            else -> {
                val item = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_add_alarm_list_item, parent, false)
                AddAlarmButtonViewHolder(item)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view-type check selects the card path, and the is-check guards the smart cast; the
        // add row takes the else branch.
        if (holder.itemViewType == AlarmType.ACTIVE.key || holder.itemViewType == AlarmType.INACTIVE.key) {
            if (holder !is AlarmViewHolder) return

            val config = getItem(position)

            var name = ""
            // Initial values only; every branch of the when below overwrites both name and icon.
            var iconID: Int = R.drawable.ic_sunrise

            when (config.type) {
                ReminderConfig.Type.MORNING -> {
                    name = holder.root.resources.getString(R.string.morning)
                    iconID = R.drawable.ic_sunrise
                }
                ReminderConfig.Type.AFTERNOON -> {
                    name = holder.root.resources.getString(R.string.afternoon)
                    iconID = R.drawable.ic_afternoon
                }
                ReminderConfig.Type.EVENING -> {
                    name = holder.root.resources.getString(R.string.evening)
                    iconID = R.drawable.ic_moon
                }
                else -> {
                    // Custom reminders are numbered by list position, so the card at position 3 is
                    // titled with 4, and the number shifts when rows above it are removed.
                    name = holder.root.resources.getString(R.string.custom_reminder_title, position + 1)
                    iconID = R.drawable.ic_pill
                }
            }

            val reminderTitleText = holder.root.resources.getString(R.string.reminder_title_suffix, name)

            holder.alarmNameLabel.text = reminderTitleText
            holder.alarmNameLabel.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    holder.root.resources,
                    iconID,
                    holder.root.context.theme
                ),
                null,
                null,
                null
            )

            // Locale.ROOT keeps the lowercasing independent of the device language.
            holder.alarmTimeLabel.text = config.time.lowercase(Locale.ROOT)
            holder.buttonTakeNow.apply {
                // Only enabled reminders get a take-now listener here; the taken-today check below
                // clears it again.
                if (config.enabled)
                    setOnClickListener {
                        takePillCallback(holder.bindingAdapterPosition)
                    }
            }

            // An empty stored string is handled like null, meaning the dose was never taken.
            val lastTimeTaken = config.lastTimeTaken?.let { if (it.isNotEmpty()) it else null }
            lastTimeTaken?.let {
                val takenCalendar = Miscellaneous.parseDatabaseTime(it)
                // Taken today means the same calendar year and the same day of year. A dose at
                // 23:50 yesterday and a bind at 00:05 today differ in DAY_OF_YEAR, so the button
                // is tappable again.
                val takenToday = today.get(Calendar.YEAR) == takenCalendar.get(Calendar.YEAR) &&
                        today.get(Calendar.DAY_OF_YEAR) == takenCalendar.get(Calendar.DAY_OF_YEAR)

                if (takenToday) holder.buttonTakeNow.apply {
                    setOnClickListener(null)
                }
            }

            // The same comparison drives the label and colours below; it is false when nothing was
            // ever taken.
            val todayAlreadyTaken = lastTimeTaken?.let {
                val takenCalendar = Miscellaneous.parseDatabaseTime(it)
                today.get(Calendar.YEAR) == takenCalendar.get(Calendar.YEAR) &&
                        today.get(Calendar.DAY_OF_YEAR) == takenCalendar.get(Calendar.DAY_OF_YEAR)
            } ?: false
            holder.buttonTakeNow.text = if (todayAlreadyTaken) {
                holder.buttonTakeNow.context?.getString(R.string.taken)
            } else {
                holder.buttonTakeNow.context?.getString(R.string.take_now)
            } ?: holder.buttonTakeNow.context?.getString(R.string.take_now)

            // A reminder that is neither the upcoming one nor done today gets the greyed
            // background, with white text when enabled and the toast colour when disabled. The
            // upcoming reminder and taken reminders get the plain background.
            if (!config.upcoming && !todayAlreadyTaken) {
                holder.buttonTakeNow.background = ContextCompat.getDrawable(
                    holder.root.context,
                    R.drawable.bg_white_radius_12_dis
                )
                val textColor = if (config.enabled) {
                    R.color.white
                } else {
                    R.color.toast
                }
                holder.buttonTakeNow.setTextColor(
                    ContextCompat.getColor(
                        holder.root.context,
                        textColor
                    )
                )
            } else {
                holder.buttonTakeNow.background = ContextCompat.getDrawable(
                    holder.root.context,
                    R.drawable.bg_white_radius_12
                )
                holder.buttonTakeNow.setTextColor(
                    ContextCompat.getColor(
                        holder.root.context,
                        R.color.toast
                    )
                )
            }
            if (todayAlreadyTaken) {
                holder.buttonTakeNow.setTextColor(
                    ContextCompat.getColor(
                        holder.buttonTakeNow.context,
                        R.color.toast
                    )
                )
            }
            holder.switchToggleStatus.isChecked = config.enabled
            // The switch mirrors enabled, and a toggle reports the new state together with the
            // row's current position.
            holder.switchToggleStatus.setOnCheckedChangeListener { _, checked ->
                toggleStatusCallback(holder.bindingAdapterPosition, checked)
            }

            // A tap anywhere else on the card opens editing for that row.
            holder.root.setOnClickListener {
                editCallback(holder.bindingAdapterPosition)
            }

            // repeats is read as seven flags with Sunday at index 0, matching the order of the
            // letters appended below.
            holder.repeatsDaysLabel.text = config.repeats.let {
                when {
                    // All seven flags set collapse to the single everyday label.
                    it.all { checked -> checked } -> {
                        holder.root.context.getString(R.string.label_repeat_everyday)
                    }
                    else -> {
                        StringBuilder().apply {
                            if (it[0]) append("S")
                            if (it[1]) append(",M")
                            if (it[2]) append(",T")
                            if (it[3]) append(",W")
                            if (it[4]) append(",T")
                            if (it[5]) append(",F")
                            if (it[6]) append(",S")
                            // Every letter after Sunday's is written with a leading comma, so when
                            // Sunday is off the string starts with one and it is dropped: Monday
                            // and Wednesday give ",M,W", then "M,W". With no day set the builder
                            // is empty, the sum is 0 and nothing is deleted.
                            if (!it[0] && this.chars().sum() > 0) this.deleteCharAt(0)
                        }.toString()
                    }
                }
            }

        } else {
            (holder as AddAlarmButtonViewHolder).button.setOnClickListener {
                // The add row carries no reminder data; it only forwards the tap.
                addAlarmCallback()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the add row whatever item sits there, so the placeholder's fields
        // are never read. With two reminders plus the placeholder, positions 0 and 1 are cards and
        // 2 is the add row.
        return if (position == itemCount - 1) {
            AlarmType.ADD_ALARM.key
        } else {
            if (getItem(position).enabled) {
                AlarmType.ACTIVE.key
            } else {
                AlarmType.INACTIVE.key
            }
        }
    }

    class ReminderDiff : DiffUtil.ItemCallback<ReminderConfig>() {
        override fun areItemsTheSame(oldItem: ReminderConfig, newItem: ReminderConfig): Boolean {
            // Rows are matched by id, so an edited reminder animates in place rather than being
            // removed and re-inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ReminderConfig, newItem: ReminderConfig): Boolean {
            // repeats is compared with contentEquals because array equality checks identity;
            // lastTimeTaken is included so a new intake rebinds the card and relabels its button.
            return oldItem.type == newItem.type
                    && oldItem.repeats.contentEquals(newItem.repeats)
                    && oldItem.time == newItem.time
                    && oldItem.enabled == newItem.enabled
                    && oldItem.lastTimeTaken == newItem.lastTimeTaken
        }
    }
}
