/*
 * Declares Room queries on the intakes table, all of them suspending. The single-row lookups
 * return null when no row matches the day string or hash together with the type.
 */
package com.ixvaren.medication.reminder.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixvaren.medication.reminder.data.model.Intake

@Dao
interface IntakeDao {
	@Query("select * from intakes")
	suspend fun getIntakes(): List<Intake>

	@Query("select * from intakes where timestamp = :timestamp and type = :type")
	suspend fun getIntakeForDate(timestamp: String, type: String): Intake?

	@Query("select * from intakes where hash = :hash and type = :type")
	suspend fun getIntakeForHash(hash: String, type: String): Intake?

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun saveIntake(intake : Intake)

	@Update(onConflict = OnConflictStrategy.REPLACE)
	suspend fun updateIntake(intake: Intake)
}
