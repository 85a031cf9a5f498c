/*
 * Room database at schema version 1 that holds only Intake rows; Converters handle Date columns
 * and Room supplies the intakeDao implementation.
 */
package com.ixvaren.medication.reminder.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixvaren.medication.reminder.data.model.Intake

@Database(entities = [Intake::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class PillDatabase : RoomDatabase() {

	abstract val intakeDao : IntakeDao

}
