/*
 * Pairs a selected date with a list of intake records.
 */
package com.ixvaren.medication.reminder.data.model

import java.util.Date

data class HistoryDateData(val selectedDate: Date, val intakes: List<Intake>)
