/*
 * Declares storage for the user's name and three daily reminder times, each passed in as a Date.
 */
package com.ixvaren.medication.reminder.data

import java.util.Date

interface UserInfoRepository {
	fun saveUserName(name: String)
	fun getUserName(): String

	fun saveMorningTime(actualTime: Date)
	fun saveAfternoonTime(actualTime: Date)
	fun saveEveningTime(actualTime: Date)
}
