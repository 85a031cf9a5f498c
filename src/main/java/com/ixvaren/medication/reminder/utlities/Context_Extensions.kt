/*
 * Converts dp to pixels using the screen density, rounded to nearest: 8 dp at density 2.0 gives 16
 * px.
 */
package com.ixvaren.medication.reminder.utlities

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

fun Context.convertDpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).roundToInt()
}
