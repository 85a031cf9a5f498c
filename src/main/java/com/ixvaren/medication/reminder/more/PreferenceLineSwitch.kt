/*
 * A settings row with a label, a time text and a switch. It reads the same PreferenceLine
 * attributes but uses only the label. Switch changes are forwarded to changeListener, and
 * setSwitchEnabled keeps the time text's enabled state matched to the switch.
 */
package com.ixvaren.medication.reminder.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.ixvaren.medication.reminder.R

class PreferenceLineSwitch @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private val currentTime: TextView
    private val currentSwitch: SwitchCompat

    /**
     * Null until a caller assigns it, so toggles made before then are not reported.
     */
    var changeListener: ((Boolean) -> Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_preference_line_switch, this, true)

        view.apply {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreferenceLine, 0, 0)
            // attribute 1 is the label
            findViewById<TextView>(R.id.pref_text).text = typedArray.getString(1)
            typedArray.recycle()

            currentTime = findViewById(R.id.pref_time)
            currentSwitch = findViewById(R.id.pref_enabled)
            // This also fires for changes made in code, so a call to setSwitchEnabled that changes
            // the state invokes changeListener too.
            currentSwitch.setOnCheckedChangeListener { _, checked -> changeListener?.invoke(checked) }
        }
    }

    fun setSwitchEnabled(v: Boolean) {
        currentSwitch.isChecked = v
        // Reads the state back from the switch, so the time text is disabled whenever the switch
        // is off.
        currentTime.isEnabled = currentSwitch.isChecked
    }

    fun setTime(v: String) {
        currentTime.text = v
    }
}
