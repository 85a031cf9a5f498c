package com.ixvaren.medication.reminder.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.ixvaren.medication.reminder.R

/**
 * A ConstraintLayout that inflates view_snack and exposes its message TextView. Its
 * ContentViewCallback methods are empty, so the bar's own show and hide animation is the only
 * motion.
 */
class WaterSnackView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), ContentViewCallback {
    val msg: TextView

    init {
        inflate(context, R.layout.view_snack, this)
        msg = findViewById(R.id.snack_msg)
    }

    override fun animateContentIn(delay: Int, duration: Int) {}
    override fun animateContentOut(delay: Int, duration: Int) {}
}
