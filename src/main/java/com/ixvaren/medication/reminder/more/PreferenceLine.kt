/*
 * A custom settings row that inflates its own layout. It fills the icon and label once from the
 * PreferenceLine XML attributes, and afterwards only the right-hand value text can be changed,
 * through setCurrentValue.
 */
package com.ixvaren.medication.reminder.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.ixvaren.medication.reminder.R

/**
 * It requires an AttributeSet, so it is built from XML; the styled attributes are read only once,
 * in init.
 */
class PreferenceLine @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private val currentValue: TextView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the returned view is this layout itself, so the lookups
        // below search its newly inflated children.
        val view = inflater.inflate(R.layout.view_preference_line, this, true)

        view.apply {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreferenceLine, 0, 0)
            // attribute 0 is the icon, attribute 1 the label
            findViewById<ImageView>(R.id.pref_icon).setImageResource(typedArray.getResourceId(0, 0))
            findViewById<TextView>(R.id.pref_text).text = typedArray.getString(1)
            // Recycle the typed array only after both values are read; it must not be used after
            // this call.
            typedArray.recycle()

            currentValue = findViewById(R.id.pref_value)
        }
    }

    fun setCurrentValue(v: String) {
        currentValue.text = v
    }
}
