package com.ixvaren.medication.reminder.data.model

import androidx.room.Entity
import com.ixvaren.medication.reminder.ReminderConfig
import java.io.Serializable
import java.util.Date

/**
 * The timestamp string (the day) and the type form the primary key, so each reminder type has one
 * intake a day.
 */
@Entity(tableName = "intakes", primaryKeys = ["timestamp", "type"])
data class Intake(val timestamp: String,
                  val reminderTime: Date,
                  val hash: String,
                  val container: String,
                  val type: String = ReminderConfig.Type.CUSTOM.value,
                  val volume: Double = 0.0,
                  var isSkipped: Boolean = false)
	: Serializable
