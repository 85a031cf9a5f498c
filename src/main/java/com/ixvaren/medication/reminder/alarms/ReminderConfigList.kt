/*
 * Holds a mutable list of reminder configurations as one data-class value.
 */
package com.ixvaren.medication.reminder.alarms

import com.ixvaren.medication.reminder.ReminderConfig

data class ReminderConfigList(val content:ArrayList<ReminderConfig>) {}
