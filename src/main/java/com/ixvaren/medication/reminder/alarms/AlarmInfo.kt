/*
 * One scheduled alarm: a fire time as a Calendar, alarm settings, and snooze data. isSnooze is any
 * skippedCount above 0. cld is mutable and may be advanced in place. toAlarmInfoSerialized swaps
 * it for epoch millis.
 */
package com.ixvaren.medication.reminder.alarms

import java.util.Calendar

data class AlarmInfo(
    val cld: Calendar,
    val requestCode: Int,
    val volume: Int,
    val vibration: Boolean,
    val repeat: Boolean,
    val skippedCount: Int = 0,
    val isSkippedByUser: Boolean = false,
    val id: String = "",
    var originalAlarmTime: Long = 0L
) {
    val isSnooze: Boolean
        get() = skippedCount > 0

    fun toAlarmInfoSerialized() = AlarmInfoSerialized(
        cld.timeInMillis,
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
