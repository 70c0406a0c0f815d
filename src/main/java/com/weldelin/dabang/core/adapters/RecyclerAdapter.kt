package com.weldelin.dabang.core.adapters

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter over items of type T. Binding the last item asks the subclass for more
 * (loadMore) while needToLoadMore is set, which is how the paged lists load their next page; a
 * subclass clears it while a page is on its way or when there is none left.
 */
abstract class RecyclerAdapter<T, VH : RecyclerAdapter<T, VH>.BaseViewHolder>(
    val context: Context,
    items: List<T>
) : RecyclerView.Adapter<VH>() {

    // An ArrayList is kept, as subclasses fill their own list in place; other lists are copied.
    var items: MutableList<T> = if (items is ArrayList<T>) items else items.toMutableList()

    @set:JvmName("updateNeedToLoadMore")
    var needToLoadMore: Boolean = true

    /** Set while a page is on its way; no further page is asked for meanwhile. */
    var isLoading: Boolean = false

    abstract fun loadMore()

    fun addItems(newItems: List<T>) {
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun addItem(item: T) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setNeedToLoadMore(needToLoadMore: Boolean) {
        this.needToLoadMore = needToLoadMore
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
        if (position == items.size - 1 && needToLoadMore && !isLoading) {
            loadMore()
        }
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }
}
