/*
 * Shows the items of a menu resource as a vertical list inside a dialog placed just below an
 * anchor view. onCreate sets the style; onCreateView then positions the dialog window from the
 * anchor's screen position, inflates resId into a Menu and hands that Menu to ContextMenuAdapter.
 * Tapping a row passes the item's id to listener and then dismisses the dialog.
 */
package com.ixvaren.medication.reminder.components

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvaren.medication.reminder.R

class ContextDialog(
    val resId: Int,
    val anchor: View,
    val mode: Mode,
    val listener: (Int) -> Unit
) : DialogFragment() {

    private inner class ContextMenuAdapter(
        val menu: Menu
    ) : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ViewHolder(layoutInflater, parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.icon.setImageDrawable(menu.getItem(position).icon)
            holder.title.text = menu.getItem(position).title
            holder.itemView.setOnClickListener {
                // The listener runs before dismiss, so it sees the dialog still attached. It uses
                // the position captured when this row was bound.
                listener(menu.getItem(position).itemId)
                dismiss()
            }
        }

        override fun getItemCount(): Int {
            return menu.size()
        }
    }

    private inner class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(R.layout.view_context_menu_item, parent, false)) {
        val icon: ImageView             = itemView.findViewById(R.id.context_menu_item_icon)
        val title: TextView             = itemView.findViewById(R.id.context_menu_item_text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ContextDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_context_menu, container)

        // Position dialog to appear just below the anchored view
        val visibleRect = Rect()
        val displayFrame = Rect()
        val anchorPosition = IntArray(2)
        anchor.getLocationOnScreen(anchorPosition)
        anchor.getLocalVisibleRect(visibleRect)
        val contentView = requireActivity().window.decorView

        contentView.getWindowVisibleDisplayFrame(displayFrame)
        val windowParams = dialog?.window?.attributes
        windowParams?.gravity = Gravity.TOP or Gravity.END
        // With END gravity, x is the distance from the screen's right edge. Example: width 1080,
        // anchor left 900, visible width 100 gives x = 1080 - 900 - 50 = 130, which puts the
        // dialog's right edge at the anchor's horizontal centre.
        windowParams?.x = resources.displayMetrics.widthPixels - anchorPosition[0] - visibleRect.width() / 2
        // The anchor's bottom on screen, minus the top of the visible display frame. Example:
        // anchor top 300, visible height 80, frame top 60 gives y = 320.
        windowParams?.y = anchorPosition[1] + visibleRect.height() - displayFrame.top
        // The changed params are written back to the window so the new gravity and offsets take
        // effect.
        dialog?.window?.let { w ->
            windowParams?.let { p ->
                w.attributes = p
            }
        }

        // Show the context list
        val listView: RecyclerView  = view.findViewById(R.id.context_menu_list)
        val menuInflater = MenuInflater(context)
        // This PopupMenu is never shown. It only provides an empty Menu for the resource to be
        // inflated into.
        val popupMenu = PopupMenu(context, null)
        menuInflater.inflate(resId, popupMenu.menu)
        listView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        listView.adapter = ContextMenuAdapter(popupMenu.menu)
        return view
    }
}
