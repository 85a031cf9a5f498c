/*
 * Holds the reminder list and intake history for the reminders screen and keeps the list in step
 * with NotificationUtils storage. Each edit method takes the current list from reminders, changes
 * it, wraps it in a new ReminderConfigList and passes it to NotificationUtils.save. It usually
 * calls NotificationUtils.register next, and publishes the list last, so observers see it only
 * after it is saved. Intake work runs in viewModelScope through HistoryRepository. The two type
 * queries read the current list to find which of the morning, afternoon and evening slots are
 * free.
 */
package com.ixvaren.medication.reminder.reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvaren.medication.reminder.KEY_DIALOG_OPENED
import com.ixvaren.medication.reminder.ReminderConfig
import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.alarms.ReminderConfigList
import com.ixvaren.medication.reminder.data.HistoryRepository
import com.ixvaren.medication.reminder.data.model.HistoryDateData
import com.ixvaren.medication.reminder.data.model.Intake
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import com.ixvaren.medication.reminder.utlities.extensions.logErrorMessage
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class RemindersViewModel @Inject constructor(
    private val historyRepository: HistoryRepository
) : ViewModel() {

    /**
     * Loaded in init and reloaded by refreshRemindersFromMain; each edit method below assigns a
     * new ReminderConfigList instead of keeping the old wrapper.
     */
    val reminders = MutableLiveData<ReminderConfigList>()

    /**
     * Only updateIntakesHistory writes this; the UI reads it as read-only LiveData through
     * getIntakesHistoryObservable.
     */
    private val intakesHistory = MutableLiveData<List<HistoryDateData>>()

    init {
        reminders.value = NotificationUtils.read()
        Timber.d("reminders.value = ${reminders.value}")
    }

    fun getIntakesHistoryObservable(): LiveData<List<HistoryDateData>> {
        return intakesHistory
    }

    fun refreshRemindersFromMain() {
        reminders.value = NotificationUtils.read()
    }

    /**
     * Replaces the reminder whose id matches; an unknown id, or no loaded list, returns without
     * saving or publishing. Passing shouldRegisterAlarm = false saves and publishes without
     * calling NotificationUtils.register.
     */
    fun update(id: String, config: ReminderConfig, shouldRegisterAlarm: Boolean = true) {
        val updatedReminders = ReminderConfigList(reminders.value?.content ?: arrayListOf())
        val configIndex = updatedReminders.content.indexOfFirst { it.id == id }
        if (configIndex == -1) {
            return
        }
        updatedReminders.content[configIndex] = config
        NotificationUtils.save(updatedReminders)
        if (shouldRegisterAlarm) {
            NotificationUtils.register()
        }
        reminders.value = updatedReminders
    }

    fun addNewReminder(config: ReminderConfig) {
        // Unlike update, this returns straight away when no list has been loaded.
        val updatedReminders = ReminderConfigList(reminders.value?.content ?: return)

        when (config.type) {
            ReminderConfig.Type.CUSTOM -> updatedReminders.content.add(config)
            else -> {
                // A fixed type goes to the slot given by its index when that slot exists,
                // otherwise to the end: with two reminders, index 0 puts the new one first and
                // shifts the others, while index 5 appends it.
                if (config.type.index < updatedReminders.content.size) {
                    updatedReminders.content.add(config.type.index, config)
                } else {
                    updatedReminders.content.add(config)
                }
            }
        }

        NotificationUtils.save(updatedReminders)
        NotificationUtils.register()
        reminders.value = updatedReminders
    }

    /**
     * Returns null when there is no list or the index is out of range, and then nothing is saved;
     * Unit means the reminder was removed and the change published.
     */
    fun deleteReminder(index: Int): Unit? {
        val updatedReminders =
            ReminderConfigList(reminders.value?.content ?: return null)
        updatedReminders.content.getOrNull(index) ?: return null
        updatedReminders.content.removeAt(index)
        NotificationUtils.save(updatedReminders)
        NotificationUtils.register()
        reminders.value = updatedReminders
        return Unit
    }

    /**
     * Same null/Unit contract as deleteReminder; the entry is replaced by getUpdatedState with the
     * new enabled flag.
     */
    fun toggleStatus(index: Int, isEnabled: Boolean): Unit? {
        val updatedReminders =
            ReminderConfigList(reminders.value?.content ?: return null)
        val configToChange =
            updatedReminders.content.getOrNull(index) ?: return null
        updatedReminders.content[index] = configToChange.getUpdatedState(enabled = isEnabled)
        NotificationUtils.save(updatedReminders)
        NotificationUtils.register()
        reminders.value = updatedReminders
        return Unit
    }

    /**
     * The preference flag is only read here, so the callback fires on every call while the flag
     * stays false and the history holds 5 or more intakes.
     */
    fun displaySurveyDialog(onDisplaySurvey: () -> Unit) {
        viewModelScope.launch {
            val isSurveyDisplayed = PrefWrapper.get(KEY_DIALOG_OPENED, false)
            if (isSurveyDisplayed) {
                return@launch
            }

            val intakesCount = historyRepository.getIntakesHistory().size
            "Number of intakes: $intakesCount".logErrorMessage()
            if (intakesCount >= INTAKE_DISPLAY_SURVEY_COUNT) {
                onDisplaySurvey()
            }
        }
    }

    /**
     * Matches by hash and type: a new intake is saved, while an existing one has isSkipped cleared
     * and is updated instead of getting a second record.
     */
    fun registerIntake(intake: Intake) {
        viewModelScope.launch {
            val savedIntake = historyRepository.getIntakeForHash(intake.hash, intake.type)
            if (savedIntake == null) {
                historyRepository.saveIntake(intake)
            } else {
                savedIntake.isSkipped = false
                historyRepository.updateIntake(savedIntake)
            }
        }
    }

    fun updateIntakesHistory() {
        val calendar = Calendar.getInstance()
        // groupBy keeps days in the order their first intake appears in the repository result, so
        // three intakes where two share a day give two entries.
        viewModelScope.launch {
            // One entry per calendar day, dated by its first intake
            intakesHistory.value =
                historyRepository.getIntakesHistory().groupBy { intake ->
                    calendar.time = intake.reminderTime
                    // The key holds the year too, so the same date in different years stays apart.
                    calendar.get(Calendar.YEAR) to calendar.get(Calendar.DAY_OF_YEAR)
                }.map { (_, intakes) ->
                    HistoryDateData(intakes.first().reminderTime, intakes)
                }
        }
    }

    /**
     * Returns the first free slot, checking morning, then afternoon, then evening, or CUSTOM when
     * all three exist; with morning and evening set it returns AFTERNOON.
     */
    fun getMissingReminderType(): ReminderConfig.Type {
        val reminders = reminders.value?.content ?: arrayListOf()


        var morning = false
        var afternoon = false
        var evening = false

        reminders.forEach {
            when (it.type) {
                ReminderConfig.Type.MORNING -> morning = true
                ReminderConfig.Type.AFTERNOON -> afternoon = true
                ReminderConfig.Type.EVENING -> evening = true
                else -> {}
            }
        }

        return when {
            !morning -> {
                ReminderConfig.Type.MORNING
            }

            !afternoon -> {
                ReminderConfig.Type.AFTERNOON
            }

            !evening -> {
                ReminderConfig.Type.EVENING
            }

            else -> {
                ReminderConfig.Type.CUSTOM
            }
        }
    }

    /**
     * Lists the free fixed types in morning, afternoon, evening order, ending with CUSTOM; with
     * all three present and currentType AFTERNOON the result is [AFTERNOON, CUSTOM], and a null or
     * CUSTOM currentType changes nothing.
     */
    fun getMissingReminderTypes(currentType: ReminderConfig.Type?): ArrayList<ReminderConfig.Type> {
        val reminders = reminders.value?.content ?: arrayListOf()

        var morning = false
        var afternoon = false
        var evening = false

        reminders.forEach {
            when (it.type) {
                ReminderConfig.Type.MORNING -> morning = true
                ReminderConfig.Type.AFTERNOON -> afternoon = true
                ReminderConfig.Type.EVENING -> evening = true
                else -> {

                }
            }
        }

        // The type being edited stays selectable
        when (currentType) {
            ReminderConfig.Type.MORNING -> {
                morning = false
            }

            ReminderConfig.Type.AFTERNOON -> {
                afternoon = false
            }

            ReminderConfig.Type.EVENING -> {
                evening = false
            }

            else -> {

            }
        }

        val missingReminders = arrayListOf<ReminderConfig.Type>()
        if (!morning) {
            missingReminders.add(ReminderConfig.Type.MORNING)
        }
        if (!afternoon) {
            missingReminders.add(ReminderConfig.Type.AFTERNOON)
        }
        if (!evening) {
            missingReminders.add(ReminderConfig.Type.EVENING)
        }
        // CUSTOM is always offered, matching addNewReminder, which appends custom reminders
        // without any slot check.
        missingReminders.add(ReminderConfig.Type.CUSTOM)

        return missingReminders
    }

    companion object {
        /**
         * Minimum number of recorded intakes before displaySurveyDialog calls its callback.
         */
        private const val INTAKE_DISPLAY_SURVEY_COUNT = 5
    }
}
