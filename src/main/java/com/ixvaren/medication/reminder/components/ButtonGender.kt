/*
 * Compound view that inflates a gender button layout and fills its icon and label from the
 * GenderButton styleable attributes set in XML.
 */
package com.ixvaren.medication.reminder.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvaren.medication.reminder.R

class ButtonGender  (context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val icon:ImageView
    private val label:TextView

    init{
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.view_button_gender, this, true)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.GenderButton, 0, 0)

        icon = v.findViewById<ImageView>(R.id.gender_button_icon)
        // Index 0 is the icon resource; if it is absent, the female mipmap is used.
        icon.setImageResource(ta.getResourceId(0,R.mipmap.female))

        label = v.findViewById<TextView>(R.id.gender_button_label)
        // Index 1 is the label text; if it is absent, the label is null.
        label.text = ta.getString(1)

        // Recycling the typed array is only valid after both reads.
        ta.recycle()
    }
}
