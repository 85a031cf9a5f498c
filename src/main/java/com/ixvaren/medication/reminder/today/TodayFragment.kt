package com.ixvaren.medication.reminder.today

/**
 * Ten seconds, in milliseconds.
 */
private const val NEXT_REMINDER_UPDATE_INTERVAL_MS: Long = 10 * 1000 // 10 seconds
