/*
 * Builds a horizontal row of maximum DiscreteProgress bricks, with a transparent gap view between
 * each pair. Bricks sit at even child indices and gaps at odd ones. That is why setState and
 * setProgress walk the children in steps of 2 and compare against index * 2.
 */
package com.ixvaren.medication.reminder.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixvaren.medication.reminder.R

class DiscreteProgressBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val maximum: Int
    private val weightGap: Float
    private val weightBrick: Float

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DiscreteStateBar, 0, 0)
        // Attributes are read by position within the DiscreteStateBar styleable. The defaults are
        // 4 bricks, gap weight 4 and brick weight 28. With the defaults the row's total weight is
        // 4*28 + 3*4 = 124, so each brick takes 28/124 of the width.
        maximum = array.getInt(0, 4)
        weightGap = array.getFloat(3, 4f)
        weightBrick = array.getFloat(2, 28f)
        array.recycle()

        // One LayoutParams instance is shared by every brick, and another by every gap.
        val brickStyle = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = weightBrick
        }
        val gapStyle = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = weightGap
        }

        for (i in 0 until maximum) {
            // Add the gap view
            if (i > 0) {
                val gap = LinearLayout(context).apply {
                    layoutParams = gapStyle
                    background = ContextCompat.getDrawable(context, android.R.color.transparent)
                }
                addView(gap)
            }

            // Add the brick view
            addView(DiscreteProgress(context, null).apply {
                layoutParams = brickStyle
            })
        }
    }

    /**
     * Fills only brick index and empties all others. An index outside 0 until maximum leaves
     * every brick empty.
     */
    fun setState(index: Int) {
        for (i in 0 until childCount step 2) {
            val child = getChildAt(i) as DiscreteProgress
            // Example: setState(2) fills only child 4, the third brick.
            child.progressBrick.setProgress(if (i == index * 2) 100 else 0, true)
        }
    }

    /**
     * Fills bricks 0 through lastIndex. Example: setProgress(1) fills the bricks at indices 0 and 2.
     */
    fun setProgress(lastIndex: Int) {
        for (i in 0 until childCount step 2) {
            val child = getChildAt(i) as DiscreteProgress
            child.progressBrick.setProgress(if (i <= lastIndex * 2) 100 else 0, true)
        }
    }
}
