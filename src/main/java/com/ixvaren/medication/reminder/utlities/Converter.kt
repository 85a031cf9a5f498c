package com.ixvaren.medication.reminder.utlities

import com.ixvaren.medication.reminder.PillApp

/**
 * Needs the running PillApp, so it cannot be used before the application exists.
 */
object Converter {
    /**
     * Dp to pixels with the application's display metrics, for views drawn outside a context.
     */
    fun dp2pixel(dp: Int): Int = PillApp.get().convertDpToPx(dp)
}
