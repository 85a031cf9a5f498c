/*
 * Compound view that inflates its ad-button layout into itself and exposes the label TextView, so
 * callers set the text directly.
 */
package com.ixvaren.medication.reminder.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixvaren.medication.reminder.R

class ButtonAd  (context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    val label:TextView

    init{
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the returned root is this view itself.
        val root = inflater.inflate(R.layout.view_button_ad, this, true)

        label = root.findViewById<TextView>(R.id.ad_button_label)
    }
}
