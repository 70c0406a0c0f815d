/*
 * Loads marketplace items page by page through a ListMarketSender built with request code 131.
 * load and send start a request at offset 0. loadMore(offset) resends the previous request at a
 * new offset. Successful SearchResponse events pass their data to processData, and null data ends
 * paging. A matching ErrorResponse only clears the loading state, and releaseResources also
 * releases the sender.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.ViewGroup

import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.MarketEntity
import com.weldelin.dabang.items.MarketplaceItem
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.network.senders.ListMarketSender
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.items.GITViewGroup
import com.weldelin.template.items.GITViewWrapper
import com.weldelin.template.network.responses.ErrorResponse

import org.greenrobot.eventbus.Subscribe

/**
 * filtersEntity may be null and is passed to the sender as it is.
 */
class ListMarketAdapter(context: Context, private var filtersEntity: FiltersEntity?, private val from: String) : GITRecyclerLoaderAdapter<MarketEntity, GITViewGroup>(context) {

    private val sender = ListMarketSender(app, 131)
    private var offset: Int = 0

    fun setFiltersEntity(filtersEntity: FiltersEntity) {
        this.filtersEntity = filtersEntity
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<GITViewGroup> {
        return GITViewWrapper(MarketplaceItem(parent.context) as GITViewGroup)
    }

    override fun releaseResources() {
        super.releaseResources()
        // The sender is released along with the base adapter's resources.
        sender.releaseResources()
    }

    override fun load() {
        offset = 0
        send()
    }

    override fun onBindViewHolder(holder: GITViewWrapper<GITViewGroup>, position: Int) {
        (holder.view as MarketplaceItem).bind(getItem(position), from)
    }

    @Subscribe
    fun onEvent(response: SearchResponse) {
        if (response.requestCode == 131) {
            if (response.isStatus) {
                // Null data ends further paging by setting needToLoadMore to false. Non-null data
                // goes to processData.
                if (response.data != null)
                    processData(response.data)
                else
                    needToLoadMore = false
            }
            // The loading state is cleared even when isStatus is false.
            isLoading = false
            loading.dismissLoading()
        }
    }

    @Subscribe
    fun onEvent(response: ErrorResponse) {
        if (response.requestCode == 131) {
            isLoading = false
            loading.dismissLoading()
        }
    }

    fun send() {
        isLoading = true
        // A fresh send always starts the sender at offset 0. Later pages go through loadMore.
        sender.setOffset(0)
        sender.send(filtersEntity)
        loading.showLoading()
    }

    fun loadMore(offset:Int) {
        // This guard stops overlapping requests, so two load-more triggers while a page is loading
        // cause only one resend.
        if(!isLoading) {
            isLoading = true
            sender.setOffset(offset)
            // resend is called instead of send, so filtersEntity is not passed again and only the
            // offset changes.
            sender.resend()
            loading.showLoading()
        }
    }

}
