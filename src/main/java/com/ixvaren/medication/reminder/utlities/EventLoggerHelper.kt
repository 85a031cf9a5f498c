/*
 * Holds analytics event names and their property keys, grouped by screen or action. A constant
 * ending in a suffix such as TYPE, TIME, METHOD or COUNT is a property key for the event declared
 * just above it. Several keys share the same text, such as "type", so they only stay distinct as
 * keys within one event's property map. getReminderByIndex turns an alarm index into a readable
 * reminder label.
 */
package com.ixvaren.medication.reminder.utlities

object EventLoggerHelper {
    //*GENERAL*

    const val ELH_GENERAL_FIRST_OPEN = "First open"

    // Page view
    const val ELH_PAGE_VIEW_TODAY = "PageView - Today"
    const val ELH_PAGE_VIEW_HISTORY = "PageView - History"
    const val ELH_PAGE_VIEW_MORE = "PageView - More"
    const val ELH_PAGE_VIEW_PROFILE = "PageView - Profile"

    const val ELH_PAGE_VIEW_REMINDER = "PageView - Reminder"
    /**
     * Property key, not an event name; its text is the same as the other TYPE keys.
     */
    const val ELH_PAGE_VIEW_REMINDER_TYPE = "type"
    const val ELH_PAGE_VIEW_REMINDER_TIME_ELAPSED = "time elapsed"

    const val ELH_PAGE_VIEW_WELL_DONE = "PageView - Well done"
    const val ELH_PAGE_VIEW_WELL_DONE_TYPE = "type"

    const val ELH_PAGE_VIEW_ON_BOARDING = "PageView - OnBoarding"
    const val ELH_PAGE_VIEW_ON_BOARDING_TYPE = "type"
    const val ELH_PAGE_VIEW_ON_BOARDING_NAME = "OnBoarding name"
    const val ELH_PAGE_VIEW_ON_BOARDING_INTRO = "OnBoarding intro"
    const val ELH_PAGE_VIEW_ON_BOARDING_MORNING = "OnBoarding morning"
    const val ELH_PAGE_VIEW_ON_BOARDING_AFTERNOON = "OnBoarding afternoon"
    const val ELH_PAGE_VIEW_ON_BOARDING_EVENING = "OnBoarding evening"

    // Automatic Snooze fired
    const val ELH_AUTOMATIC_SNOOZE_FIRED = "Automatic snooze fired"
    const val ELH_AUTOMATIC_SNOOZE_FIRED_TYPE = "type"
    const val ELH_AUTOMATIC_SNOOZE_FIRED_TIME = "time"
    const val ELH_AUTOMATIC_SNOOZE_FIRED_METHOD = "method"

    // Reminder alarm fired
    const val ELH_REMINDER_ALARM_FIRED = "Reminder alarm fired"
    const val ELH_REMINDER_ALARM_FIRED_TYPE = "type"
    const val ELH_REMINDER_ALARM_FIRED_TIME = "time"
    const val ELH_REMINDER_ALARM_FIRED_METHOD = "method"
    /**
     * These labels are private, so other code can reach them only through getReminderByIndex.
     */
    private const val ELH_REMINDER_USER = "user reminder"
    private const val ELH_REMINDER_MORNING = "morning reminder"
    private const val ELH_REMINDER_AFTERNOON = "afternoon reminder"
    private const val ELH_REMINDER_EVENING = "evening reminder"
    /**
     * Maps an alarm slot to a label: 0 gives morning, 1 afternoon and 2 evening. Any other value,
     * such as 3 or -1, falls to the user reminder label.
     */
    fun getReminderByIndex(alarmIndex: Int) =
        when (alarmIndex) {
            0 -> ELH_REMINDER_MORNING
            1 -> ELH_REMINDER_AFTERNOON
            2 -> ELH_REMINDER_EVENING
            else -> ELH_REMINDER_USER
        }


    // *TODAY*

    // Create
    const val ELH_TODAY_TAP_CREATE = "Create Alarm"
    const val ELH_TODAY_TAP_CREATE_COUNT = "count"
    // Delete
    const val ELH_TODAY_TAP_DELETE = "Delete Alarm"
    const val ELH_TODAY_TAP_DELETE_TYPE = "type"

    /**
     * Event name for the number of alarms switched on, with its count key on the next line.
     */
    const val ELH_ALARM_ON = "Alarm On Count"
    const val ELH_ALARM_ON_COUNT = "count"

    // *REMINDER*

    //  Tap snooze
    const val ELH_ALARM_TAP_SNOOZE = "Tap snooze in alarm"
    const val ELH_ALARM_TAP_SNOOZE_TYPE = "type"
    const val ELH_TODAY_TAP_TAKE_NOW = "Tap Take now"
    const val ELH_TODAY_TAP_TAKE_NOW_TYPE = "type"

    //  Tap skip
    const val ELH_ALARM_TAP_SKIP = "Tap skip in alarm"
    const val ELH_ALARM_TAP_SKIP_TYPE = "type"

    //  Tap take
    const val ELH_ALARM_TAP_TAKE = "Tap take in alarm"
    const val ELH_ALARM_TAP_TAKE_TYPE = "type"
}
