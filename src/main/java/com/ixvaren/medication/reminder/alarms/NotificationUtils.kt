package com.ixvaren.medication.reminder.alarms

/**
 * Despite the name this is milliseconds: 3 600 000, one hour.
 */
private const val MINUTES_TO_SKIP = 60 * 60_000
private const val HOUR_MS = 60 * 60_000
private const val TAP_PENDING_ID = 100
private const val FULL_PENDING_ID = 200
private const val NOTIFICATION_ID = 0
