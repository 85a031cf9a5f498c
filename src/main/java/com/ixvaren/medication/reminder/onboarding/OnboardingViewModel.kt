/*
 * Gathers onboarding answers from several screens that share one activity-scoped instance: the
 * user name as LiveData and up to three reminder times as nullable Dates. Nothing is stored until
 * saveData, which writes the name and each set time through UserInfoRepository. For each set time,
 * saveData also adds a ReminderConfig to the notification list read from NotificationUtils and
 * saves that list back. A time that is null, whether never picked or skipped, produces neither a
 * saved time nor a reminder.
 */
package com.ixvaren.medication.reminder.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.ReminderConfig
import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.data.UserInfoRepository
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import java.util.Date
import javax.inject.Inject

class OnboardingViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    application: Application
) :
    AndroidViewModel(application) {

    /**
     * Kept private and mutable; other code only sees the read-only userNameObservable.
     */
    private val userNameLiveData = MutableLiveData<String>()
    /**
     * Null means the user has not picked this time or has skipped it.
     */
    private var morningTime: Date? = null
    private var afternoonTime: Date? = null
    private var eveningTime: Date? = null

    val userNameObservable: LiveData<String> get() = userNameLiveData

    fun setUserName(name: String) {
        userNameLiveData.value = name
    }

    fun setMorningTime(hourOfDay: Int?, minute: Int) {
        // The string is not zero-padded, so 9 and 5 become "9:5". Only the Date taken from the
        // parse result via .time is kept.
        morningTime = hourOfDay?.let { Miscellaneous.parseTime24("$hourOfDay:$minute").time }
    }

    fun setAfternoonTime(hourOfDay: Int?, minute: Int) {
        afternoonTime = hourOfDay?.let { Miscellaneous.parseTime24("$hourOfDay:$minute").time }
    }

    fun setEveningTime(hourOfDay: Int?, minute: Int) {
        eveningTime = hourOfDay?.let { Miscellaneous.parseTime24("$hourOfDay:$minute").time }
    }

    fun saveData() {
        // Falls back to an empty string if no name was ever typed.
        userInfoRepository.saveUserName(userNameObservable.value ?: "")
        // The current list is read first, so the new reminders are added to what is already stored
        // instead of replacing it.
        val notifications = NotificationUtils.read()
        morningTime?.let { time ->
            val category = getApplication<Application>().getString(R.string.morning).lowercase()
            userInfoRepository.saveMorningTime(time)
            // Each reminder gets its own request code from generateAlarmRequestCode.
            notifications.content.add(
                ReminderConfig(
                    time = Miscellaneous.dateToString(time),
                    alarmRequestCode = NotificationUtils.generateAlarmRequestCode(),
                    name = getApplication<Application>().getString(R.string.alarm_title, category),
                    type = ReminderConfig.Type.MORNING
                )
            )
        }
        afternoonTime?.let { time ->
            val category = getApplication<Application>().getString(R.string.afternoon).lowercase()
            userInfoRepository.saveAfternoonTime(time)
            notifications.content.add(
                ReminderConfig(
                    time = Miscellaneous.dateToString(time),
                    alarmRequestCode = NotificationUtils.generateAlarmRequestCode(),
                    name = getApplication<Application>().getString(R.string.alarm_title, category),
                    type = ReminderConfig.Type.AFTERNOON
                )
            )
        }
        eveningTime?.let { time ->
            val category = getApplication<Application>().getString(R.string.evening).lowercase()
            userInfoRepository.saveEveningTime(time)
            notifications.content.add(
                ReminderConfig(
                    time = Miscellaneous.dateToString(time),
                    alarmRequestCode = NotificationUtils.generateAlarmRequestCode(),
                    name = getApplication<Application>().getString(R.string.alarm_title, category),
                    type = ReminderConfig.Type.EVENING
                )
            )
        }
        // The list is saved once, after all three times are handled, even when none was set.
        NotificationUtils.save(notifications)
    }
}
