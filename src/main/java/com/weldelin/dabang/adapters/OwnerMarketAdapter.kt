/*
 * Shows the owner's market list. The loader set in init uses request code 301. onEvent appends the
 * rows of a matching response and takes needToLoadMore from its has-more flag.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.ViewGroup
import com.weldelin.dabang.entities.MarketEntity
import com.weldelin.dabang.items.OwnerMarketItem
import com.weldelin.dabang.network.loaders.OwnerListMarketLoader
import com.weldelin.dabang.network.responses.OwnerListMarketResponse
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.items.GITViewWrapper
import org.greenrobot.eventbus.Subscribe

class OwnerMarketAdapter(context: Context): GITRecyclerLoaderAdapter<MarketEntity, OwnerMarketItem>(context) {

    init {
        loader = OwnerListMarketLoader(app, 301)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<OwnerMarketItem> {
        val wrapper = OwnerMarketItem(parent.context)
        return GITViewWrapper<OwnerMarketItem>(wrapper)
    }

    override fun onBindViewHolder(holder: GITViewWrapper<OwnerMarketItem>, position: Int) {
        holder.setIsRecyclable(true)
        holder.getView().bind(getItem(position) as MarketEntity)
    }

    @Subscribe
    fun onEvent(response: OwnerListMarketResponse) {
        if (response.requestCode == 301) {
            if (response.isStatus) {
                // A null list or a total of 0 skips processData, but needToLoadMore is still
                // updated from the response.
                if (response.data != null && response.total != 0) {
                    processData(response.data)
                }

                needToLoadMore = response.isHasMore
            }
        }

        // These lines sit outside the request-code check, so any OwnerListMarketResponse clears
        // the flag and the spinner, even one with a code other than 301.
        isLoading = false
        loading.dismissLoading()
    }

}
