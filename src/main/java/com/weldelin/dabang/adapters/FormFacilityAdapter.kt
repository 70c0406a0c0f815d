/*
 * Backs a list or grid of FormFacilityItem views with TagEntity objects, whose isSelected flags
 * hold the choice. setTags swaps the list in without refreshing, setSelected and reset change the
 * flags in place and then refresh, and the getSelected methods read the flags back.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.weldelin.dabang.entities.TagEntity
import com.weldelin.dabang.items.FormFacilityItem

class FormFacilityAdapter(private val context: Context) : BaseAdapter() {

    private var tags: MutableList<out TagEntity> = mutableListOf()

    override fun getCount(): Int {
        return tags.size
    }

    override fun getItem(position: Int) = tags[position]

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled views are cast back to FormFacilityItem, so the parent must only pass in views
        // made here.
        val view = if (convertView != null) convertView as FormFacilityItem else FormFacilityItem(context)
        view.bind(getItem(position))
        return view
    }

    fun setTags(tags: MutableList<out TagEntity>) {
        this.tags = tags
    }

    fun reset() {
        for (i in 0 until tags.size) {
            tags[i].isSelected = false
        }

        notifyDataSetChanged()
    }

    /**
     * Only adds selections: tags already selected stay selected, and every tag whose name equals a
     * given string is marked, including duplicates.
     */
    fun setSelected(selected: MutableList<String>) {
        for (i in 0 until selected.size) {
            for (j in 0 until tags.size) {
                if (selected[i] == tags[j].name) {
                    tags[j].isSelected = true
                }
            }
        }

        notifyDataSetChanged()
    }

    fun getSelectedTagIds() = tags.filter { it.isSelected }.map { it.tagId }

    fun getSelectedTagNames() = tags.filter { it.isSelected }.map { it.name }
}
