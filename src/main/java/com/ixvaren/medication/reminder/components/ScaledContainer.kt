/*
 * Combines a WaterContainer, a ruler list, a VerticalSeekBar and a volume label. Dragging the
 * slider moves the container and shows the container's reported volume. setup instead animates
 * from 0 to a given volume over one second. On each frame it lets container.setup turn the volume
 * into slider progress, then labels progress times the mode's unit volume.
 */
package com.ixvaren.medication.reminder.components

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvaren.medication.reminder.Config
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.utlities.Miscellaneous

typealias TextValueStepCallback = (pos: Int, value: Int, text: String) -> Unit

/**
 * A fixed number of ruler rows, independent of the slider's maximum.
 */
const val MAX_RULER_STEPS = 64

/**
 * Works with discrete volume units, so Config.unitVolume() is important.
 */
class ScaledContainer(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {
    private inner class RulerAdapter : RecyclerView.Adapter<RulerAdapter.ViewHolder>() {
        inner class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
            inflater.inflate(R.layout.view_container_ruler_item, parent, false)
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ViewHolder(layoutInflater, parent)
        }

        override fun getItemCount(): Int {
            return MAX_RULER_STEPS
        }

        /**
         * Ruler rows are identical and carry no per-row data, so nothing is bound.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        }
    }

    private val container: WaterContainer
    private val ruler: RecyclerView
    private val volume: TextView
    private val rulerSlider: VerticalSeekBar

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_scaled_container, this, true)

        container = view.findViewById(R.id.scaled_container_container)
        ruler = view.findViewById(R.id.scaled_container_ruler)
        volume = view.findViewById(R.id.scaled_container_volume)

        // Reverse layout puts the first ruler row at the bottom, matching a container that fills
        // upward.
        val rulerLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        ruler.layoutManager = rulerLayoutManager
        ruler.adapter = RulerAdapter()

        rulerSlider = view.findViewById<VerticalSeekBar>(R.id.scaled_container_slider).apply {
            // The initial range comes from the last used container; setup replaces it for the
            // requested mode.
            this.max = Config.maxUnits(Config.lastContainer())
            this.progressListener = {
                container.moveTo(it)
                val v = container.volume()
                volume.text = "${Miscellaneous.formatVolume(v)} ${Config.vs()}"
            }
        }
    }

    fun setup(mode: String, cv: Double) {
        // The maximum is set before the animation starts, so each frame's progress is set against
        // the new mode's range.
        rulerSlider.max = Config.maxUnits(mode)

        val va = ValueAnimator.ofFloat(0f, cv.toFloat())
        va.duration = 1000
        val uv = Config.unitVolume(mode)
        va.addUpdateListener { animation ->
            val value = (animation.animatedValue as Float).toDouble()
            rulerSlider.progress = container.setup(mode, value)
            // The label is derived from whole units, so it shows the volume rounded to the mode's
            // unit. Example: a unit volume of 0.25 and progress 6 give 1.5 before formatting.
            val v = rulerSlider.progress * uv
            volume.text = "${Miscellaneous.formatVolume(v)} ${Config.vs()}"
        }
        va.start()
    }

    /**
     * Both getters report the container's current state, not the value last passed to setup.
     */
    fun volume(): Double {
        return container.volume()
    }

    fun mode(): String {
        return container.mode()
    }
}
