/*
 * Shows a list of filter tags, each bound through FilterTagBinding into a TagCV and reporting
 * clicks with its position and item. The adapter edits the caller's mutable list in place, either
 * one slot at a time with a targeted refresh or in bulk with a full refresh.
 */
package com.weldelin.dabang.feature.chat.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.models.FilterTagItem
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import unnamed.FilterTagBinding

class FilterTagAdapter(
    val context: Context,
    private val tagList: MutableList<FilterTagItem>,
    val onTagClickListener: (position: Int, filterTagItem: FilterTagItem) -> Unit
) : RecyclerView.Adapter<FilterTagAdapter.TagViewHolder>() {

    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The inflated item_filter_tag layout must contain a TagCV with id tagView.
         */
        val tagView: TagCV = itemView.findViewById(R.id.tagView)
    }

    /**
     * Returns null instead of throwing for positions outside the list.
     */
    fun getItem(position: Int): FilterTagItem? {
        return if (position >= 0 && position < tagList.size) {
            return tagList[position]
        } else {
            null
        }
    }

    override fun getItemCount(): Int = tagList.size

    fun updateItem(position: Int, newItem: FilterTagItem) {
        if (position >= 0 && position < tagList.size) {
            tagList[position] = newItem
            notifyItemChanged(position)
        }
    }

    /**
     * Overwrites only the indices both lists share and keeps the size. With 3 tags and 5 new
     * items, the first 3 are replaced and the last 2 are dropped; with 5 tags and 3 items, tags 4
     * and 5 stay.
     */
    fun updateItemsWithoutClear(newItems: List<FilterTagItem>) {
        tagList.forEachIndexed { index, _ ->
            if (index < newItems.size) {
                tagList[index] = newItems[index]
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val item = tagList[position]

        holder.tagView.bind {
            // Text, style, label and counter of the item (FilterTagBinding).
            FilterTagBinding(item, this@FilterTagAdapter, position).invoke(this)
            onClickListener = { onTagClickListener(position, item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filter_tag, parent, false)
        return TagViewHolder(view)
    }
}
