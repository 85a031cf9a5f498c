/*
 * Keeps user settings in PrefWrapper under fixed preference keys. The name is stored as given, and
 * each reminder time is stored as the string from Miscellaneous.dateToString. The morning,
 * afternoon and evening times go to the before-breakfast, before-lunch and before-dinner keys.
 */
package com.ixvaren.medication.reminder.data.local

import com.ixvaren.medication.reminder.KEY_PREF_BEFORE_BREAKFAST
import com.ixvaren.medication.reminder.KEY_PREF_BEFORE_DINNER
import com.ixvaren.medication.reminder.KEY_PREF_BEFORE_LUNCH
import com.ixvaren.medication.reminder.KEY_PREF_USER_NAME
import com.ixvaren.medication.reminder.data.UserInfoRepository
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import java.util.Date

class UserInfoRepositoryLocal : UserInfoRepository {
	override fun saveUserName(name: String) {
		PrefWrapper.set(KEY_PREF_USER_NAME, name)
	}

	override fun getUserName(): String {
		// An empty string is passed as the fallback value, so a name that was never saved is read
		// as empty.
		return PrefWrapper.get(KEY_PREF_USER_NAME, "")
	}

	override fun saveMorningTime(actualTime: Date) {
		PrefWrapper.set(KEY_PREF_BEFORE_BREAKFAST, Miscellaneous.dateToString(actualTime))
	}

	override fun saveAfternoonTime(actualTime: Date) {
		PrefWrapper.set(KEY_PREF_BEFORE_LUNCH, Miscellaneous.dateToString(actualTime))
	}

	override fun saveEveningTime(actualTime: Date) {
		PrefWrapper.set(KEY_PREF_BEFORE_DINNER, Miscellaneous.dateToString(actualTime))
	}
}
