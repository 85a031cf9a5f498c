/*
 * Picks the alarm sound by reminder type; afternoon, custom and null types all share the afternoon
 * track.
 */
package com.ixvaren.medication.reminder.alarms

import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.ReminderConfig.Type

object AlarmMusicHelper {
    fun getMusicForType(type: Type? = null): Int {
        return when (type) {
            Type.MORNING -> R.raw.new_morning
            Type.EVENING -> R.raw.new_evening
            else -> R.raw.new_afternoon
        }
    }
}
