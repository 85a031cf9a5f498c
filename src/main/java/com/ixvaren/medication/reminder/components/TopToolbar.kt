/*
 * A custom Toolbar that inflates its own layout and turns on one left-side control and one
 * right-side control. Which controls are used comes from the TopToolbar styled attributes,
 * compared against the toolbar_mode string resources. Each control's click or query callback is
 * wired once in init, but the callback reads a nullable listener property only when the event
 * fires. That lets callers assign or replace listeners after construction, and a null listener
 * makes the event a no-op. Opening the right-side search stashes the visible left controls and
 * hides them with the title; closing the search restores them.
 */
package com.ixvaren.medication.reminder.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ixvaren.medication.reminder.R

class TopToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {
    /**
     * Candidate left controls. Exactly one is made visible in init, and on search open whichever
     * are visible get recorded in visibleLeftViews.
     */
    private val leftViews = arrayOf(R.id.toolbar_back,
            R.id.toolbar_search_left,
            R.id.toolbar_left_none)
    /**
     * Toolbar already has a getTitle() returning CharSequence, so the getter is renamed on the JVM
     * to avoid a signature clash.
     */
    @get:JvmName("getTitle_2")
    val title: TextView
    /**
     * Ids of left controls that were visible when search opened; filled on open and read back on
     * close.
     */
    private val visibleLeftViews = ArrayList<Int>()
    var searchOpenListener: (() -> Unit)? = null
    var searchListener: ((String) -> Unit)? = null
    var searchSubmitListener: ((String) -> Unit)? = null
    var menuListener: ((View) -> Unit)? = null
    var backListener: (() -> Unit)? = null
    var closeListener: (() -> Unit)? = null
    var trophyListener: (() -> Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.view_top_toolbar, this, true)
        // Clears Toolbar's default content insets so the inflated layout can start at the very
        // left edge.
        setContentInsetsAbsolute(0, 0)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.TopToolbar, 0, 0)
        title = v.findViewById(R.id.toolbar_title)
        // Styleable index 3 gives the title text, and index 1 decides whether a down-arrow
        // drawable is shown after the title.
        title.text = ta.getString(3)
        if (ta.getBoolean(1, false)) {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            title.compoundDrawablePadding = 10 * resources.displayMetrics.density.toInt()
        }

        // Index 0 selects the left control. A missing or unknown value falls through to the empty
        // placeholder view.
        ta.getString(0).also {
            if (it == context.getString(R.string.toolbar_mode_search)) {
                val img = v.findViewById<ImageView>(R.id.toolbar_search_left)
                img.setOnClickListener { searchOpenListener?.invoke() }
                img.visibility = View.VISIBLE
            } else if (it == context.getString(R.string.toolbar_mode_back)) {
                val img = v.findViewById<ImageView>(R.id.toolbar_back)
                img.setOnClickListener { backListener?.invoke() }
                img.visibility = View.VISIBLE
            } else {
                v.findViewById<View>(R.id.toolbar_left_none).visibility = View.VISIBLE
            }
        }

        // Index 2 selects the right control. As on the left, anything unmatched shows the
        // right-side placeholder.
        ta.getString(2).also {
            if (it == context.getString(R.string.toolbar_mode_search)) {
                val searchView = v.findViewById<SearchView>(R.id.toolbar_search_right)
                searchView.setOnSearchClickListener {
                    title.visibility = View.GONE
                    // Cleared first so a second open doesn't accumulate ids recorded by an earlier
                    // one.
                    visibleLeftViews.clear()
                    for (id in leftViews) {
                        val vi = v.findViewById<View>(id)
                        if (vi.visibility == View.VISIBLE) {
                            visibleLeftViews.add(id)
                            vi.visibility = View.GONE
                        }
                    }
                }
                searchView.setOnCloseListener {
                    title.visibility = View.VISIBLE
                    // Restores only the views recorded on open, so a left control that was already
                    // hidden stays hidden.
                    for (id in visibleLeftViews) {
                        v.findViewById<View>(id).visibility = View.VISIBLE
                    }

                    // Returning false lets SearchView carry on with its own close handling,
                    // clearing the query and collapsing.
                    false
                }
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean { return true }
                    override fun onQueryTextChange(query: String?): Boolean {
                        // Every text change, including the empty string after clearing, is
                        // forwarded; null queries are dropped.
                        if (query != null) searchListener?.invoke(query)
                        return true
                    }
                })
                searchView.visibility = View.VISIBLE
            } else if (it == context.getString(R.string.toolbar_mode_menu)) {
                val img = v.findViewById<ImageView>(R.id.toolbar_menu)
                img.setOnClickListener { menuListener?.invoke(img) }
                img.visibility = View.VISIBLE
            } else if (it == context.getString(R.string.toolbar_mode_close)) {
                val img = v.findViewById<ImageView>(R.id.toolbar_close)
                img.setOnClickListener { closeListener?.invoke() }
                img.visibility = View.VISIBLE
            } else if (it == context.getString(R.string.toolbar_mode_trophy)) {
                val img = v.findViewById<ImageView>(R.id.toolbar_trophy)
                img.setOnClickListener { trophyListener?.invoke() }
                img.visibility = View.VISIBLE
            } else {
                v.findViewById<View>(R.id.toolbar_right_none).visibility = View.VISIBLE
            }
        }

        ta.recycle()
    }
}
