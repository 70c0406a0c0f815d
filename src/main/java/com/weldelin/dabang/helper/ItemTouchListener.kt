/*
 * Lets RecyclerView rows be dragged in any of four directions and reorders the caller's list to
 * match, while swiping stays off.
 */
package com.weldelin.dabang.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class ItemTouchListener<T>(dataList: ArrayList<T>) : ItemTouchHelper.Callback() {
    private val items: ArrayList<T> = dataList

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        // A swipe flag of 0 turns swiping off, so onSwiped is never reached.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // The swap happens in the list passed in, so it must be the same list the adapter reads.
        Collections.swap(items, viewHolder.adapterPosition, target.adapterPosition)
        recyclerView.adapter?.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        // Rebinds from the lower of the two positions onward; moving row 2 to row 5 starts the
        // refresh at 2.
        if (viewHolder.adapterPosition < target.adapterPosition) {
            recyclerView.adapter?.notifyItemRangeChanged(viewHolder.adapterPosition, items.size)
        } else {
            recyclerView.adapter?.notifyItemRangeChanged(target.adapterPosition, items.size)
        }
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        //No statement here
    }
}
