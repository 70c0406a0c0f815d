/*
 * Shows a row of tabs whose models carry a title and a selected flag. The selected tab gets a
 * visible indicator and a bold title, and every other tab gets a hidden indicator and normal
 * weight. A tap looks up the tapped model's index, marks only that model selected and passes the
 * index to onTabItemListener. setSelectedTab does the same marking from outside and then rebinds
 * every row.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.models.TabModel

class TabAdapter(context: Context,
                 items: MutableList<TabModel>) : RecyclerAdapter<TabModel, TabAdapter.TabViewHolder>(context, items) {

    inner class TabViewHolder(itemView: View) : BaseViewHolder(itemView) {

        override fun bind(item: TabModel) {
            bindSelectionState(item)
            bindClickListener(item)
        }

        /**
         * Visibility and typeface are set in both branches because a recycled view keeps whatever
         * the previous model set.
         */
        private fun bindSelectionState(model: TabModel) {
            itemView.findViewById<View>(R.id.tabIndicatorView).visibility = if(model.isSelected) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.tabTitleTextView).text = model.title
            if (model.isSelected) {
                itemView.findViewById<TextView>(R.id.tabTitleTextView).setTypeface(null, Typeface.BOLD)
            }
            else {
                itemView.findViewById<TextView>(R.id.tabTitleTextView).setTypeface(null, Typeface.NORMAL)
            }
        }

        private fun bindClickListener(model: TabModel) {
            itemView.findViewById<LinearLayout>(R.id.tabView).setOnClickListener {
                // The index comes from indexOf, so it depends on how TabModel defines equality.
                val indexOf = items.indexOf(model)
                selectTab(indexOf)
                onTabItemListener(indexOf)
            }
        }

        private fun selectTab(position: Int) {
            items.forEach {
                it.isSelected = false
            }
            items[position].isSelected = true
        }
    }

    /**
     * Each tap calls this with the tapped index. As a lateinit it must be assigned before the
     * first tap, or reading it throws.
     */
    lateinit var onTabItemListener: (position: Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_tab_room_photo_facility, parent, false)
        return TabViewHolder(view)
    }

    /**
     * Every flag is cleared before one is set, so exactly one tab is selected: with three tabs,
     * setSelectedTab(1) leaves false, true, false. An index outside the list throws.
     */
    fun setSelectedTab(index: Int) {
        items.forEach {
            it.isSelected = false
        }
        items[index].isSelected = true
        notifyDataSetChanged()
    }

    override fun loadMore() {

    }
}
