/*
 * A ConstraintLayout that inflates view_vertical_progress into itself and exposes the layout's
 * value TextView so callers can set its text directly.
 */
package com.ixvaren.medication.reminder.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvaren.medication.reminder.R

class VerticalProgress(ctx: Context, attrs: AttributeSet?) : ConstraintLayout(ctx, attrs) {
    val value: TextView

    init {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.view_vertical_progress, this, true)
        value = v.findViewById(R.id.vertical_progress_value)
    }
}
