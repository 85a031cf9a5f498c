/*
 * Compound view that inflates an outlined-button layout into itself and keeps its label private,
 * so text changes go through setLabel.
 */
package com.ixvaren.medication.reminder.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvaren.medication.reminder.R

class ButtonOutlined  (context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val label:TextView

    init{
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Because attachToRoot is true, v is this view and the lookup searches the inflated
        // children.
        val v = inflater.inflate(R.layout.view_button_outlined, this, true)

        label = v.findViewById<TextView>(R.id.outlined_button_label)
    }

    fun setLabel(lbl:String){
        label.text = lbl
    }
}
