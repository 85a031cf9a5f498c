/*
 * Holds one medication reminder's settings as an immutable value. getUpdatedState produces changed
 * copies, and the companion turns a config plus a caller-chosen Calendar time into an AlarmInfo.
 * Equality and hashing compare only alarm-relevant fields, with repeats compared by content. Type
 * maps stored strings back to enum constants, falling back to CUSTOM.
 */
package com.ixvaren.medication.reminder

import androidx.annotation.StringRes
import com.ixvaren.medication.reminder.alarms.AlarmInfo
import java.util.Calendar
import java.util.UUID

data class ReminderConfig(
    val id: String = UUID.randomUUID().toString(),
    val alarmRequestCode: Int,
    val time: String,
    val enabled: Boolean = true,
    val volume: Int = DEFAULT_SOUND_VOLUME,
    val vibration: Boolean = true,
    val repeats: BooleanArray = booleanArrayOf(true, true, true, true, true, true, true),
    val type: Type = Type.CUSTOM,
    val name: String = "",
    val isSkipped: Boolean = false,
    val streaks: Int = 0,
    val lastTimeTaken: String = "",
    var upcoming: Boolean = false
) {

    /**
     * Builds a new config with any chosen fields overridden. upcoming is not passed, so the copy
     * resets it to false, and the same repeats array reference is handed on.
     */
    fun getUpdatedState(
        id: String = this.id,
        alarmRequestCode: Int = this.alarmRequestCode,
        time: String = this.time,
        enabled: Boolean = this.enabled,
        volume: Int = this.volume,
        vibration: Boolean = this.vibration,
        repeats: BooleanArray = this.repeats,
        type: Type = this.type,
        name: String = this.name,
        isSkipped: Boolean = this.isSkipped,
        streaks: Int = this.streaks,
        lastTimeTaken: String = this.lastTimeTaken
    ) = ReminderConfig(
        id, alarmRequestCode, time, enabled, volume, vibration, repeats, type, name, isSkipped, streaks,
        lastTimeTaken
    )

    // Equality only looks at the alarm settings, not at name, type or progress fields
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReminderConfig

        if (id != other.id) return false
        if (time != other.time) return false
        if (enabled != other.enabled) return false
        if (volume != other.volume) return false
        if (vibration != other.vibration) return false
        // contentEquals is needed because arrays compare by reference, so two configs holding
        // separate arrays with the same seven days still count as equal.
        if (!repeats.contentEquals(other.repeats)) return false

        return true
    }

    override fun hashCode(): Int {
        // id is left out of the hash, which still keeps the contract, since equal configs share
        // every hashed field.
        var result = time.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + volume
        result = 31 * result + vibration.hashCode()
        result = 31 * result + repeats.contentHashCode()
        return result
    }

    enum class Type(val value: String, val index: Int, @StringRes val stringResourceId: Int) {
        MORNING("morning", 0, R.string.morning),
        AFTERNOON("afternoon", 1, R.string.afternoon),
        EVENING("evening", 2, R.string.evening),
        CUSTOM("custom", 3, R.string.none);

        companion object {
            private val map = values().associateBy(Type::value)
            /**
             * A null or unknown string, such as "night", yields CUSTOM.
             */
            fun fromString(type: String?) = map[type] ?: CUSTOM
        }
    }

    companion object {
        fun empty() = ReminderConfig(alarmRequestCode = 0, time = "")
        /**
         * The alarm time comes from the Calendar argument, not from the config's time string,
         * while request code, volume, vibration and id are read from the config.
         */
        fun getAlarm(
            reminderConfig: ReminderConfig,
            time: Calendar,
            skippedCount: Int = 0,
            isSkippedByUser: Boolean = false,
            originalTime: Long = 0L
        ) = AlarmInfo(
            time, reminderConfig.alarmRequestCode, reminderConfig.volume, reminderConfig.vibration,
                true, skippedCount, isSkippedByUser, reminderConfig.id, originalTime
        )
    }
}
