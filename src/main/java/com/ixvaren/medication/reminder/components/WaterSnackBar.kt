/*
 * A BaseTransientBottomBar that shows a WaterSnackView message. The static show builds the view,
 * sets a background chosen by the success flag and the message text, and attaches the bar to the
 * activity's root view. The view doubles as its own ContentViewCallback.
 */
package com.ixvaren.medication.reminder.components

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.utlities.Converter

class WaterSnackBar(parent: ViewGroup, content: WaterSnackView) :
        BaseTransientBottomBar<WaterSnackBar>(parent, content, content) {
    init {
        // A transparent bar background plus padding (32dp sides, 64dp bottom) leaves only the
        // rounded snack view visible, inset from the screen edges.
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        val side = Converter.dp2pixel(32)
        val bottom = Converter.dp2pixel(64)
        view.setPadding(side, 0, side, bottom)
    }

    companion object {
        fun show(activity: Activity, text: String, success: Boolean,
                 length: Int = LENGTH_LONG) {
            // The decor view's root is used as the parent, so the bar sits above the activity's
            // whole window content.
            val parent = activity.window.decorView.rootView as ViewGroup
            val view = WaterSnackView(parent.context)
            view.background = ContextCompat.getDrawable(parent.context, if (success)
                R.drawable.bg_toast_radius_8 else R.drawable.bg_error_radius_8)
            view.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.msg.text = text

            WaterSnackBar(parent, view).also {
                it.duration = length
                it.show()
            }
        }
    }
}
