package com.ixvaren.medication.reminder.data.local

import com.ixvaren.medication.reminder.data.HistoryRepository
import com.ixvaren.medication.reminder.data.local.db.IntakeDao
import com.ixvaren.medication.reminder.data.model.Intake

/**
 * Room-backed history that forwards every call unchanged to the DAO.
 */
class IntakeRepositoryLocal(private val dao: IntakeDao) : HistoryRepository {

	override suspend fun saveIntake(intake: Intake) {
		// Replaces any existing row with the same timestamp and type.
		dao.saveIntake(intake)
	}

	override suspend fun getIntakesHistory(): List<Intake> {
		return dao.getIntakes()
	}

	/**
	 * The date string is matched against the primary key as an exact string.
	 */
	override suspend fun getIntakeForDate(date: String, type: String): Intake? {
		return dao.getIntakeForDate(date, type)
	}

	override suspend fun getIntakeForHash(hash: String, type: String): Intake? {
		return dao.getIntakeForHash(hash, type)
	}

	/**
	 * Changes only a row whose timestamp and type already exist.
	 */
	override suspend fun updateIntake(intake: Intake) {
		dao.updateIntake(intake)
	}
}
