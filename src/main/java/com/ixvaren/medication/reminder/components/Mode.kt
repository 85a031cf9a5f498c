/*
 * Two display modes, REGULAR and DIALOG. ContextDialog takes one as its mode argument.
 */
package com.ixvaren.medication.reminder.components

enum class Mode {
    REGULAR,
    DIALOG
}
