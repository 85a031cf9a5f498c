package com.ixvaren.medication.reminder.data.local

import com.ixvaren.medication.reminder.data.UserInfoRepository
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import java.util.Date

/**
 * Keeps user info in preferences through PrefWrapper.
 */
class UserInfoRepositoryLocal : UserInfoRepository {
	override fun saveUserName(name: String) {
		PrefWrapper.set("key_pref_user_name", name)
	}

	override fun getUserName(): String {
		// Returns an empty name until one has been saved.
		return PrefWrapper.get("key_pref_user_name", "")
	}

	override fun saveMorningTime(actualTime: Date) {
		// Times are stored as strings, so reading code must parse the same format.
		PrefWrapper.set("key_pref_before_breakfast", Miscellaneous.dateToString(actualTime))
	}

	override fun saveAfternoonTime(actualTime: Date) {
		PrefWrapper.set("key_pref_before_lunch", Miscellaneous.dateToString(actualTime))
	}

	override fun saveEveningTime(actualTime: Date) {
		PrefWrapper.set("key_pref_before_dinner", Miscellaneous.dateToString(actualTime))
	}
}
