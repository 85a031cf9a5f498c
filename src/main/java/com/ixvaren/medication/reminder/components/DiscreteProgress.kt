/*
 * A ViewFlipper that inflates view_discrete_progress into itself and exposes that layout's
 * ProgressBar as progressBrick. It is one brick of DiscreteProgressBar, which fills or empties the
 * brick through that field.
 */
package com.ixvaren.medication.reminder.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.ViewFlipper
import com.ixvaren.medication.reminder.R

class DiscreteProgress(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    val progressBrick: ProgressBar

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.view_discrete_progress, this, true)
        progressBrick = v.findViewById(R.id.discrete_progress_brick)
    }
}
