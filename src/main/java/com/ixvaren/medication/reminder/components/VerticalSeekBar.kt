/*
 * Makes an upright seek bar from a horizontal one. It swaps width and height when measuring and
 * sizing, and rotates the canvas when drawing. Touches are turned from vertical position into
 * progress and reported to progressListener.
 */
package com.ixvaren.medication.reminder.components

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar turned upright: the bottom is 0 and the top is max. Dragging reports the new progress
 * to progressListener.
 */
class VerticalSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {
    var progressListener: ((Int) -> Unit)? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The sizes are passed swapped, so the horizontal bar lays its track along the view's
        // height.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // Measures as if the bar were lying down, then swaps the result so the view stands
        // upright.
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        // Rotating by -90° and then shifting by the height puts the start of the track at the
        // bottom edge.
        canvas.rotate(-90f)
        canvas.translate(-height.toFloat(), 0f)
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar, or one not yet laid out, ignores touches. The zero-height check also
        // prevents a division by zero below.
        if (!isEnabled || height == 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Progress grows upward. With max 100 and height 200, a touch at y 50 gives
                // 100*150/200 = 75. Touches above or below the view are clamped to 0..max.
                progress = (max * (height - event.y) / height).toInt().coerceIn(0, max)
                // Replays the swapped size change so that the track and thumb are recomputed for
                // the new progress.
                onSizeChanged(width, height, 0, 0)
                progressListener?.invoke(progress)
            }
        }
        return true
    }
}
