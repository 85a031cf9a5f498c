package com.ixvaren.medication.reminder.alarms

/**
 * 30 000 ms, i.e. 30 seconds.
 */
private const val DIM_TIMEOUT = 30_000L
