/*
 * Backs a list view of plain strings, drawing each one through a SingleChoiceItem that receives
 * the string, the selected value and the destination. The click listener is stored here and pushed
 * into each row as that row is drawn.
 */
package com.weldelin.dabang.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.weldelin.dabang.items.SingleChoiceItem
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class FilterSingleAdapter(
    private val destination: String,
    private val times: List<String>,
    private val selected: String
) : BaseAdapter() {
    private var clickListener: EventListener<HashMap<String, Any?>>? = null

    override fun getCount(): Int {
        return times.size
    }

    override fun getItem(position: Int): String {
        return times[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled views are cast to SingleChoiceItem, so the parent must only hand back views
        // this adapter created.
        val view =
            (if (convertView != null) convertView as SingleChoiceItem else SingleChoiceItem(parent.context))
        // Set on every getView, so a listener changed later reaches a row only when that row is
        // drawn again.
        view.setClickListener(clickListener)
        view.bind(getItem(position), selected, destination)
        return view
    }

    fun setClickListener(clickListener: EventListener<HashMap<String, Any?>>?) {
        this.clickListener = clickListener
    }
}
