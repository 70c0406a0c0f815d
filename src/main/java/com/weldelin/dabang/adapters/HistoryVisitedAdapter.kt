/*
 * Shows visited properties as apartment or kost rows, chosen from apartmentProjectId by
 * getItemViewType and cast back in HistoryVisitedItem.bind. Pages arrive through loadData, which
 * appends rooms and sets whether loadMore may fire. loadMore runs the callback given to
 * setLoadMore, and loadLoveProperty updates love state in place.
 */
package com.weldelin.dabang.adapters

import com.weldelin.dabang.network.responses.HistoryVisitResponse
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.items.ApartmentItem
import com.weldelin.dabang.items.KostItem
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.network.responses.LoveResponse

class HistoryVisitedAdapter(
    context : Context,
    private val from : String,
    items : ArrayList<PropertyEntity>
) : RecyclerAdapter<PropertyEntity, HistoryVisitedAdapter.HistoryVisitedItem>(context, items) {

    private var loadMoreRunnable: Runnable? = null

    private var eventLove : EventListener<PropertyEntity>? = null

    fun getAll(): List<PropertyEntity> {
        return items
    }

    override fun getItemViewType(position: Int): Int {
        // Indexes the list directly, so an out-of-range position throws; any nonzero id, negative
        // included, gives type 0.
        return if (items[position].apartmentProjectId != 0) 0 else 1
    }

    fun loadLoveProperty(response: LoveResponse) {
       // Ids are compared as Int, and every matching item is updated: success "love" sets
       // isLoveByMe true, any other value sets it false. The whole list is redrawn even when
       // nothing matched.
       for (it in items){
           if (it.id.toInt() == response.id.toInt()){
               it.isLoveByMe = response.success == "love"
           }
       }
        notifyDataSetChanged()
    }

    override fun loadMore() {
        // The flag is cleared before the callback runs; with no callback, only the flag changes.
        needToLoadMore = false
        loadMoreRunnable?.run()
    }

    /**
     * Appends one page of visited kos; the next page is asked for only while the response says
     * more follow.
     */
    fun loadData(response: HistoryVisitResponse?) {
        response ?: return
        // A null rooms list appends nothing but still updates the hasMore flag.
        addItems(response.rooms.orEmpty())
        setNeedToLoadMore(response.hasMore)
    }

    fun setEventLove(eventListener: EventListener<PropertyEntity>) {
        eventLove = eventListener
    }

    fun setLoadMore(loadMore: Runnable) {
        loadMoreRunnable = loadMore
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryVisitedItem {
        return if (viewType == 1){
            val view = KostItem(parent.context)
            HistoryVisitedItem(view)
        } else {
            val view = ApartmentItem(parent.context)
            HistoryVisitedItem(view)
        }
    }

    inner class HistoryVisitedItem(itemView: View) : RecyclerAdapter<PropertyEntity, HistoryVisitedItem>.BaseViewHolder(itemView) {
        override fun bind(item: PropertyEntity) {
            // A positive apartmentProjectId binds an ApartmentItem and anything else a KostItem;
            // each cast expects the view onCreateViewHolder made for the same item.
            if (item.apartmentProjectId > 0){
                val view = itemView as ApartmentItem
                view.setOnClickLove(eventLove)
                view.bind(item, from)
            } else {
                val view = itemView as KostItem
                view.setOnClickLove(eventLove)
                view.bind(item, from)
            }
        }
    }
}
