/*
 * Shows favorite properties as apartment, kost, title-text or empty-state rows. getItemViewType
 * picks a number from the item's apartmentProjectId and model class, onCreateViewHolder builds the
 * matching view, and HistoryFavoriteItem.bind casts it back and fills it. The love listener and
 * load-more callback are stored here and used later: the listener at bind time, the callback when
 * loadMore runs.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.items.ApartmentItem
import com.weldelin.dabang.items.KostItem
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.PropertyEmptyAdapterModel
import com.weldelin.dabang.models.PropertyTitleAdapterModel
import com.weldelin.dabang.network.responses.LoveResponse

class HistoryFavoriteAdapter(
    context : Context,
    private val from : String,
    items : ArrayList<PropertyEntity>
) : RecyclerAdapter<PropertyEntity, HistoryFavoriteAdapter.HistoryFavoriteItem>(context, items) {

    private var eventLove : EventListener<PropertyEntity>? = null

    private var loadMoreRunnable : Runnable? = null

    @VisibleForTesting
    fun changeRoom(roomsEntity: PropertyEntity?) {
        items.indices
            .filter { items[it].id == roomsEntity?.id }
            .forEach {
                items[it] = roomsEntity ?: PropertyEntity()
                notifyItemChanged(it)
            }
    }

    fun getData(position: Int): PropertyEntity? {
        // Returns null, not an exception, when the position is outside the list.
        return items.getOrNull(position)
    }

    /**
     * Branches are tried in order, so the title (32) and empty-state (33) types are returned only
     * when apartmentProjectId is 0.
     */
    override fun getItemViewType(position: Int): Int {
        // 0 = apartment (or missing item), 1 = kost
        return when {
            items.getOrNull(position)?.apartmentProjectId != 0 -> 0
            items.getOrNull(position) is PropertyTitleAdapterModel -> RECOMMENDATION_ITEM_VIEW_TYPE
            items.getOrNull(position) is PropertyEmptyAdapterModel -> EMPTY_STATE_VIEW_TYPE
            else -> 1
        }
    }

    /**
     * Clears the inherited needToLoadMore flag before running the callback from setLoadMore; with
     * no callback, only the flag changes.
     */
    override fun loadMore() {
        needToLoadMore = false
        loadMoreRunnable?.run()
    }

    fun removeEntity(loveResponse: LoveResponse?) {
        loveResponse?.let {
            // Removes only the first item with the response's id, and only when success is not
            // "love"; a "love" response leaves the list unchanged.
            items.firstOrNull { item -> item.id == loveResponse.id && loveResponse.success != "love" }?.let {
                items.remove(it)
                notifyDataSetChanged()
            }
        }
    }

    fun setEventLove(eventListener: EventListener<PropertyEntity>) {
        eventLove = eventListener
    }

    fun setLoadMore(loadMore: Runnable) {
        loadMoreRunnable = loadMore
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryFavoriteItem {
        when (viewType) {
            1 -> {
                val view = KostItem(parent.context)
                return HistoryFavoriteItem(view)
            }
            RECOMMENDATION_ITEM_VIEW_TYPE -> {
                val view = TextViewCV(parent.context)
                return HistoryFavoriteItem(view)
            }
            EMPTY_STATE_VIEW_TYPE -> {
                val view = EmptyStateCV(parent.context)
                return HistoryFavoriteItem(view)
            }
            else -> {
                val view = ApartmentItem(parent.context)
                return HistoryFavoriteItem(view)
            }
        }
    }

    inner class HistoryFavoriteItem(
        val iv: View
    ) : RecyclerAdapter<PropertyEntity, HistoryFavoriteItem>.BaseViewHolder(iv) {

        /**
         * The title and empty-state branches need both the view and the item to have the matching
         * class. Other items go by apartmentProjectId, and the cast expects the view
         * onCreateViewHolder built for that item.
         */
        override fun bind(item: PropertyEntity) {
            when {
                iv is TextViewCV && item is PropertyTitleAdapterModel -> {
                    iv.bind {
                        text = item.titleString
                    }
                }
                iv is EmptyStateCV && item is PropertyEmptyAdapterModel -> {
                    iv.bind {
                        title = item.titleString
                    }
                }
                item.apartmentProjectId > 0 -> {
                    val view = iv as ApartmentItem
                    // Passes whatever eventLove holds at this bind, which is null before
                    // setEventLove is called.
                    view.setOnClickLove(eventLove)
                    view.bind(item, from)
                }
                else -> {
                    val view = iv as KostItem
                    view.setOnClickLove(eventLove)
                    view.bind(item, from)
                }
            }
        }
    }

    companion object {
        /**
         * Differs from 0 and 1, so it never collides with the apartment and kost types.
         */
        const val EMPTY_STATE_VIEW_TYPE = 33
        const val RECOMMENDATION_ITEM_VIEW_TYPE = 32
    }
}
