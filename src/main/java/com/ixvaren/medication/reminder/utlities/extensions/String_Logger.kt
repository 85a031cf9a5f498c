/*
 * Declares a String extension whose tag defaults to the package name.
 */
package com.ixvaren.medication.reminder.utlities.extensions

import com.ixvaren.medication.reminder.PillApp

fun String.logErrorMessage(TAG: String = PillApp.get().packageName) {
}
