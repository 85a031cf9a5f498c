package com.ixvaren.medication.reminder.data.local.db

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room stores Date columns as epoch milliseconds.
 */
class Converters {
	@TypeConverter
	fun fromString(timeInMillis : Long): Date{
		return Date(timeInMillis);
	}

	@TypeConverter
	fun dateToString(date: Date): Long{
		return date.time;
	}
}
