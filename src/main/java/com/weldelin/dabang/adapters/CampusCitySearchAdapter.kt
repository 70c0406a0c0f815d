/*
 * Feeds a list-style view with CampusItem rows built from search results held in an internal list
 * that setData replaces wholesale.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.weldelin.dabang.entities.SubChildEntity
import com.weldelin.dabang.items.CampusItem

class CampusCitySearchAdapter(private val context: Context) : BaseAdapter() {
    private val items = ArrayList<SubChildEntity>()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    /**
     * A recycled row is reused only as a CampusItem, otherwise a new one is created; both bind
     * calls then receive the entry at this position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = ((convertView as CampusItem?)
        ?: CampusItem(context)).apply {
        bindSearch(getItem(position))
        bind {
            getItem(position)
        }
    }

    fun clearData() {
        this.items.clear()
        this.notifyDataSetChanged()
    }


    fun setData(entities: List<SubChildEntity>) {
        this.clearData()
        this.items.addAll(entities)
        this.notifyDataSetChanged()
    }

    /**
     * Empties the list without notifying, unlike clearData.
     */
    fun onDestroy() {
        this.items.clear()
    }
}
