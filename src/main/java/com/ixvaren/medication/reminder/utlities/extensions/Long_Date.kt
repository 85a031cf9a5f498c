/*
 * Checks whether more than 24 hours have elapsed since a millisecond timestamp.
 */
package com.ixvaren.medication.reminder.utlities.extensions

/**
 * Exactly 86,400,000 ms elapsed still yields false.
 */
fun Long.has24HoursPassedSinceInstall() = System.currentTimeMillis() - this > 86400000L
