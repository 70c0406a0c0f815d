/*
 * Pages through cluster job search results. load resets to page 1 and sends the current filter,
 * and loadMore asks for the page named by the last response. onEvent picks out SearchResponse
 * events carrying request code 149, the same code the sender is built with, and hands their
 * vacancies to processData. setFilter must be called before load or loadMore, because filterEntity
 * is lateinit and reading it unset throws UninitializedPropertyAccessException.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.ViewGroup

import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.items.JobItem
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.network.senders.ListClusterJobSender
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.items.GITViewGroup
import com.weldelin.template.items.GITViewWrapper

import org.greenrobot.eventbus.Subscribe

class ListClusterJobAdapter(val context: Context, private val mFrom: String) : GITRecyclerLoaderAdapter<JobEntity, GITViewGroup>(context) {

    private var currentPage: Int = 0
    /**
     * This value changes only when a response reports more results, so after the last page it
     * keeps the previous value.
     */
    private var nextPage: Int = 0
    private lateinit var filterEntity: FiltersEntity
    private val sender = ListClusterJobSender(app, 149)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<GITViewGroup>  {
        return GITViewWrapper(JobItem(parent.context) as GITViewGroup)
    }

    override fun onBindViewHolder(holder: GITViewWrapper<GITViewGroup>, position: Int) {
        (holder.view as JobItem).bind(getItem(position), mFrom)
    }

    override fun load() {
        currentPage = 1
        sendData()
    }

    fun setFilter(mFilter: FiltersEntity) {
        filterEntity = mFilter
    }

    fun setPage(mPage: Int) {
        currentPage = mPage
    }

    fun sendData() {
        // This clears sorting on the same FiltersEntity object passed to setFilter, so the
        // caller's filter loses its sorting too.
        filterEntity.sorting = null
        sender.setPage(currentPage)
        sender.send(filterEntity)
        loading.showLoading()
    }

    fun loadMore() {
        filterEntity.sorting = null
        sender.setPage(nextPage)
        sender.send(filterEntity)
        loading.showLoading()
    }


    @Subscribe
    fun onEvent(response: SearchResponse) {
        // Every SearchResponse subscriber gets each event, so responses with other request codes
        // are ignored here.
        if (response.requestCode == 149) {
            if (response.isStatus) {
                if (response.vacancy != null) {
                    processData(response.vacancy)
                    if (response.isHasMore)
                        nextPage = response.nextPage
                    // Paging continues only while the response says it has more results. A
                    // response with null vacancy leaves both nextPage and needToLoadMore
                    // unchanged.
                    needToLoadMore = response.isHasMore
                }
            }
            // The loading state is cleared for each response with this code, even when isStatus is
            // false.
            isLoading = false
            loading.dismissLoading()
        }
    }

}
