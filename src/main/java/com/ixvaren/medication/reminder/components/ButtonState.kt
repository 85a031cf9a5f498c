/*
 * States for ButtonStart; only REGULAR leaves its button enabled.
 */
package com.ixvaren.medication.reminder.components

enum class ButtonState{
    REGULAR,
    TIMER,
    DISABLED,
    LOCKED
}
