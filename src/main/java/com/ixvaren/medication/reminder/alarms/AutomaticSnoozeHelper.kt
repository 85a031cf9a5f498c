package com.ixvaren.medication.reminder.alarms

object AutomaticSnoozeHelper {
    // Change this value to adjust the automatic snooze time (in minutes)
    private const val AUTOMATIC_SNOOZE_AMOUNT_MINUTES = 30
    
    /**
     * Returns the snooze delay in minutes, 30, not milliseconds.
     */
    fun getAutomaticSnoozeAmountMinutes(): Int {
        return AUTOMATIC_SNOOZE_AMOUNT_MINUTES
    }
}
