/*
 * Lets Room store Date fields as Long milliseconds since the epoch and turn them back into Dates.
 */
package com.ixvaren.medication.reminder.data.local.db

import androidx.room.TypeConverter
import java.util.Date

class Converters {
	@TypeConverter
	fun fromTimestamp(timeInMillis : Long): Date{
		return Date(timeInMillis);
	}

	@TypeConverter
	fun dateToTimestamp(date: Date): Long{
		return date.time;
	}
}
