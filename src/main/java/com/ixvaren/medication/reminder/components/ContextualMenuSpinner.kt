package com.ixvaren.medication.reminder.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class ContextualMenuSpinner(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {
    override fun setSelection(position: Int) {
        // This must be read before super.setSelection, because afterwards the position always
        // equals selectedItemPosition.
        val sameSelected = position == selectedItemPosition
        super.setSelection(position)
        if (sameSelected) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }
}
