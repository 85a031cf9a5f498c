/*
 * Shows the seven days of the week as single letters in one grid row and lets the user flip each
 * day on or off. The day flags live in items, which setup replaces. The adapter reads the flags to
 * set each cell's selected state and writes them back when a cell is tapped, so changes land in
 * the same array the caller passed in.
 */
package com.ixvaren.medication.reminder.reminder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvaren.medication.reminder.R

class RepeatList(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val list: RecyclerView

    /**
     * Indexes 0 to 6 follow the letter order s, m, t, w, t, f, s; while this is null, every day
     * shows unselected and taps change nothing.
     */
    var items: BooleanArray? = null

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_repeat_list, this, true)
        list = findViewById(R.id.week_list_list)

        val values = arrayListOf("s", "m", "t", "w", "t", "f", "s")

        // The span count equals the number of letters, so all seven cells fit in a single row.
        list.layoutManager = GridLayoutManager(context, values.size)

        list.adapter = WeekListAdapter(values)
    }

    fun setup(repeats: BooleanArray) {
        items = repeats
        // Rebinds every cell so the new flags are shown.
        list.adapter?.notifyDataSetChanged()
    }

    private inner class WeekListAdapter(val values: ArrayList<String>) :
        RecyclerView.Adapter<WeekListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context), parent)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            holder.dayLabel.text = values[position]
            // Selection is shown only through the view's selected state, which the item layout can
            // style.
            holder.itemView.isSelected = items?.get(position) ?: false
        }

        override fun getItemCount(): Int {
            return values.size
        }

        inner class ViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ) :
            RecyclerView.ViewHolder(
                inflater.inflate(
                    R.layout.view_repeat_list_item,
                    parent,
                    false
                )
            ) {
            val dayLabel: TextView = itemView.findViewById(R.id.week_list_value)

            init {
                // Tapping a day toggles it
                itemView.setOnClickListener {
                    items?.let {
                        it[absoluteAdapterPosition] = !it[absoluteAdapterPosition]
                    }

                    // Rebinds all cells so the tapped one picks up its new selected state.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
