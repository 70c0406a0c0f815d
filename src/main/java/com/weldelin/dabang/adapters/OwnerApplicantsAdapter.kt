/*
 * Lists the applicants for one vacancy, one page at a time. setLoaderId builds the loader for a
 * given id, loadMore moves to the next page and starts a load, and onEvent takes the response with
 * request code 309, appends its rows and clears the loading state. The isLoading flag is set in
 * loadMore and cleared in onEvent, so a second page is not requested while one is still in flight.
 * setLoaderId must run before loadMore, because loadMore casts the loader to
 * OwnerVacancyApplyLoader.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.ViewGroup
import com.weldelin.dabang.entities.OwnerVacancyApplicantsEntity
import com.weldelin.dabang.items.OwnerApplicantsItem
import com.weldelin.dabang.network.loaders.OwnerVacancyApplyLoader
import com.weldelin.dabang.network.responses.OwnerVacancyApplicantsResponse
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.items.GITViewWrapper
import org.greenrobot.eventbus.Subscribe

class OwnerApplicantsAdapter(context: Context): GITRecyclerLoaderAdapter<OwnerVacancyApplicantsEntity, OwnerApplicantsItem>(context) {

    private var page = 1

    fun setLoaderId(mId: Int) {
        // Request code 309 must match the code that onEvent checks, or the responses for this
        // loader are dropped.
        loader = OwnerVacancyApplyLoader(app, 309, mId)
    }

    fun loadMore() {
        if (isLoading || !needToLoadMore) {
            return
        }

        // The page is raised before it is handed to the loader, so with page starting at 1 the
        // first call asks for page 2.
        page++
        isLoading = true
        (loader as OwnerVacancyApplyLoader).setPage(page)
        loader?.load(0)
        loading.showLoading()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<OwnerApplicantsItem> {
        val wrapper = OwnerApplicantsItem(parent.context)
        return GITViewWrapper(wrapper)
    }

    override fun onBindViewHolder(holder: GITViewWrapper<OwnerApplicantsItem>, position: Int) {
        // Holders are marked not recyclable, so each bound row keeps its own item view.
        holder.setIsRecyclable(false)
        holder.getView().bind(getItem(position) as OwnerVacancyApplicantsEntity)
    }

    override fun onViewRecycled(holder: GITViewWrapper<OwnerApplicantsItem>) {
        super<GITRecyclerLoaderAdapter>.onViewRecycled(holder)
        // onRelease lets the item free what it holds once the row is recycled.
        holder.view?.onRelease()
    }


    @Subscribe
    fun onEvent(response: OwnerVacancyApplicantsResponse) {
        if (response.requestCode == 309) {
            // A failed status counts as no data, and the flag and spinner are still reset below.
            val data = if (response.isStatus) response else null
            if (data != null) {
                processData(data.data)
            }
            isLoading = false
            loading.dismissLoading()
        }
    }
}
