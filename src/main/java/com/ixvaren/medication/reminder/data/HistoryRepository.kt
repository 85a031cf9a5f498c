/*
 * Declares suspending storage for intake records; a single record is looked up by a day string or
 * a hash, together with a type.
 */
package com.ixvaren.medication.reminder.data

import com.ixvaren.medication.reminder.data.model.Intake

interface HistoryRepository {
	suspend fun saveIntake(intake: Intake)

	suspend fun getIntakesHistory(): List<Intake>

	suspend fun getIntakeForDate(date: String, type: String): Intake?

	suspend fun getIntakeForHash(hash: String, type: String): Intake?

	suspend fun updateIntake(intake: Intake)
}
