package com.ixvaren.medication.reminder.components

/**
 * Called once per ruler step with its position, numeric value and label text.
 */
typealias TextValueStepCallback = (pos: Int, value: Int, text: String) -> Unit

const val MAX_RULER_STEPS = 64
