package com.ixvaren.medication.reminder.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvaren.medication.reminder.ReminderConfig
import java.io.Serializable
import java.util.Date

/**
 * The timestamp string is the primary key, so two intakes cannot share it.
 */
@Entity(tableName = "intakes")
data class Intake(@PrimaryKey val timestamp: String,
                  val reminderTime: Date,
                  val hash: String,
                  val container: String,
                  val type: String = ReminderConfig.Type.CUSTOM.value,
                  val volume: Double = 0.0,
                  var isSkipped: Boolean = false)
	: Serializable
