/*
 * Storage form of AlarmInfo with the Calendar replaced by epoch milliseconds. toAlarmInfo builds a
 * Calendar in the default zone at that instant and copies the other fields unchanged.
 */
package com.ixvaren.medication.reminder.alarms

import java.util.Calendar

data class AlarmInfoSerialized(
    val timeInMillis: Long,
    val requestCode: Int,
    val volume: Int,
    val vibration: Boolean,
    val repeat: Boolean,
    val skippedCount: Int = 0,
    val isSkippedByUser: Boolean = false,
    val id: String = "",
    val originalAlarmTime: Long = 0L
) {
    fun toAlarmInfo() = AlarmInfo(
        Calendar.getInstance().apply { this.timeInMillis = this@AlarmInfoSerialized.timeInMillis },
        requestCode,
        volume,
        vibration,
        repeat,
        skippedCount,
        isSkippedByUser,
        id,
        originalAlarmTime
    )
}
