/*
 * Pages through job search results. load starts at page 1. The first request either builds a fresh
 * filter titled with nameVacancy, when mFrom names SearchKostActivity, or clears sorting on the
 * filter the caller supplied. loadMore then asks for the page named by the last response. onEvent
 * accepts only SearchResponse events with request code 147. nameVacancy must be set for the first
 * case and filtersEntity for the second, since both are lateinit.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.ViewGroup

import com.weldelin.dabang.SearchKostActivity
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.items.JobItem
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.network.senders.ListJobSender
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.items.GITViewGroup
import com.weldelin.template.items.GITViewWrapper

import org.greenrobot.eventbus.Subscribe

class ListJobAdapter(context: Context, private val mFrom: String) : GITRecyclerLoaderAdapter<JobEntity, GITViewGroup>(context) {

    var currentPage: Int = 0
    var nextPage: Int = 0

    var sendJob: ListJobSender = ListJobSender(app, 147)

    lateinit var filtersEntity: FiltersEntity

    lateinit var nameVacancy: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<GITViewGroup> {
        return GITViewWrapper(JobItem(parent.context) as GITViewGroup)
    }

    override fun onBindViewHolder(holder: GITViewWrapper<GITViewGroup>, position: Int) {
        (holder.view as JobItem).bind(getItem(position), mFrom)
    }

    override fun load() {
        currentPage = 1
        sendFirstPage()
    }

    fun setPage(mPage: Int) {
        currentPage = mPage
    }

    private fun sendFirstPage() {
        sendJob.setPage(currentPage)
        // mFrom must equal the class's simple name, for example "SearchKostActivity", to take this
        // branch.
        if (mFrom == SearchKostActivity::class.java.simpleName) {
            val filterSubs = FilterSubs()
            filterSubs.title = nameVacancy
            // A new FiltersEntity replaces any filter the caller set, so only the vacancy title is
            // sent on this path.
            filtersEntity = FiltersEntity()
            filtersEntity.filterSubs = filterSubs
        } else {
            filtersEntity.sorting = null
        }

        sendJob.send(filtersEntity)
        loading.showLoading()
    }

    /**
     * This reuses filtersEntity from the first-page request, so on the SearchKostActivity path it
     * still carries the vacancy title.
     */
    fun loadMore() {
        filtersEntity.sorting = null
        sendJob.setPage(nextPage)
        sendJob.send(filtersEntity)
    }

    /**
     * This feeds an already fetched list to processData without sending a request.
     */
    fun setData(list: List<JobEntity>) {
        processData(list)
    }

    @Subscribe
    fun onEvent(response: SearchResponse) {
        if (response.requestCode == 147) {
            if (response.isStatus) {
                if (response.vacancy != null) {
                    processData(response.vacancy)
                    // nextPage keeps its old value when the response reports no more results.
                    if (response.isHasMore)
                        nextPage = response.nextPage
                    needToLoadMore = response.isHasMore
                }
            }
            // The loading state is cleared for every response with this code, including failed
            // ones and ones with null vacancy.
            isLoading = false
            loading.dismissLoading()
        }
    }


}
