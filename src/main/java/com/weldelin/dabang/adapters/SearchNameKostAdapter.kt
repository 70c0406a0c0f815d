/*
 * Shows paged property search results, drawing apartment rows and kost rows from one list. load
 * and send reset paging to page 1 and post the query from setSearchEntity through
 * SearchNameKostSender under request code 121, while loadMore bumps the page and resends. Replies
 * arrive as EventBus events, and only those tagged 121 are handled: successful pages go to
 * processData, which appends them, and both success and error end the loading state. isLoading and
 * needToLoadMore stop loadMore while a request is pending or after an empty page.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.entities.SearchEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.items.ApartmentItem
import com.weldelin.dabang.items.KostItem
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.network.senders.SearchNameKostSender
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.items.GITViewGroup
import com.weldelin.template.items.GITViewWrapper
import com.weldelin.template.network.responses.ErrorResponse
import org.greenrobot.eventbus.Subscribe

class SearchNameKostAdapter(context: Context,
                            private val from: String) : GITRecyclerLoaderAdapter<PropertyEntity, GITViewGroup>(context) {

    private val searchSender = SearchNameKostSender(app, 121)
    private var page = 1
    @VisibleForTesting
    internal var searchEntity: SearchEntity? = null

    // 0 for apartment items, 1 for kost items
    override fun getItemViewType(position: Int): Int = when ((getItem(position) as PropertyEntity).apartmentProjectId) {
        // For example, apartmentProjectId 0 gives type 1 and a KostItem row, while any other id
        // such as 12 gives type 0 and an ApartmentItem row; onBindViewHolder uses the same test,
        // so its casts match the created views.
        0 -> 1
        else -> 0
    }

    override fun load() {
        page = 1
        send()
    }

    fun loadMore() {
        if (!isLoading && this.needToLoadMore) {
            isLoading = true
            // Pre-increment, so after the first page the next request asks for page 2.
            searchSender.page = ++page
            searchSender.resend()
            loading.showLoading()
        }
    }

    @Subscribe
    fun onEvent(response: SearchResponse) {
        if (response.requestCode == 121) {
            // A failed status skips processData but still ends the loading state.
            if (response.isStatus)
                processData(response.rooms)
            isLoading = false
            loading.dismissLoading()
        }
    }

    fun loadLoveProperty(response: LoveResponse){
        entities.forEachIndexed { index, propertyEntity ->
            if(propertyEntity.id.toInt() == response.id.toInt()){
                // A matching entity is marked loved only when success equals "love"; any other
                // value unmarks it.
                entities[index].isLoveByMe = response.success == "love"
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GITViewWrapper<GITViewGroup>, i: Int) {
        val item = getItem(i)

        if ((item as PropertyEntity).apartmentProjectId != 0) {
            (holder.view as ApartmentItem).bind(getItem(i) as PropertyEntity, from)
            return
        }
        (holder.view as KostItem).bind(getItem(i) as PropertyEntity, from)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<GITViewGroup> {
        return when (viewType) {
            0 -> GITViewWrapper(ApartmentItem(parent.context))
            1 -> GITViewWrapper(KostItem(parent.context))
            else -> GITViewWrapper(KostItem(parent.context))
        }
    }

    override fun onViewRecycled(holder: GITViewWrapper<GITViewGroup>) {
        super.onViewRecycled(holder)
        holder.view.onRelease()
    }

    override fun processData(data: List<PropertyEntity>?) {
        if (data != null) {
            if (data.isEmpty()) {
                needToLoadMore = false
            } else {
                // The count before adding is where the insert starts: 20 rows shown plus a page of
                // 20 inserts 20 rows at position 20.
                val lastPosition = itemCount
                if (entities == null) {
                    entities = data
                } else {
                    // A page whose first id equals the stored first id is taken as a repeat and
                    // dropped without a redraw.
                    if (entities.size > 0 && entities[0].id == data[0].id) {
                        return
                    }
                    entities.addAll(data as Collection<PropertyEntity>)
                }
                notifyItemRangeInserted(lastPosition, itemCount - lastPosition)
            }
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        if (loader != null) {
            loader.releaseResources()
            loader = null
        }
    }

    fun send() {
        isLoading = true
        // send always starts over at page 1, whatever page loadMore had reached.
        if (page != 1) {
            page = 1
        }
        searchSender.page = page
        searchSender.send(searchEntity)
        loading.showLoading()
    }

    fun setSearchEntity(searchEntity: SearchEntity) {
        this.searchEntity = searchEntity
    }

    @Subscribe
    fun onEvent(response: ErrorResponse) {
        if (response.requestCode == 121) {
            loading.dismissLoading()
            isLoading = false
        }
    }

    fun changeRoom(roomsEntity: PropertyEntity) {
        for (i in 0 until entities.size) {
            // Every entity with the same id is replaced and redrawn; if none matches, nothing
            // changes.
            if (entities[i].id == roomsEntity.id) {
                entities[i] = roomsEntity
                notifyItemChanged(i)
            }
        }
    }
}
