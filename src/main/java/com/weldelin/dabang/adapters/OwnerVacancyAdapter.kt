/*
 * Lists the owner's vacancies. The loader set in init uses request code 307, and onEvent appends
 * the rows of a matching response. refreshVacancy empties the list and loads again. The from value
 * is passed to every item's bind.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.ViewGroup
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.items.OwnerVacancyItem
import com.weldelin.dabang.network.loaders.OwnerListVacancyLoader
import com.weldelin.dabang.network.responses.OwnerListAdsResponse
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.items.GITViewWrapper
import org.greenrobot.eventbus.Subscribe

class OwnerVacancyAdapter(context: Context, val from: String): GITRecyclerLoaderAdapter<JobEntity, OwnerVacancyItem>(context) {

    init {
        loader = OwnerListVacancyLoader(app, 307)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<OwnerVacancyItem> {
        val wrapper = OwnerVacancyItem(parent.context)
        return GITViewWrapper(wrapper)
    }

    override fun onBindViewHolder(holder: GITViewWrapper<OwnerVacancyItem>, position: Int) {
        // Every row gets the same from value that the adapter was built with.
        holder.getView().bind(getItem(position)as JobEntity, from)
    }

    fun loadMore() {
    }

    fun refreshVacancy() {
        // The entities are cleared and needToLoadMore is set back to true before load(), so the
        // new response fills an empty list rather than adding to the old rows.
        // notifyDataSetChanged redraws the list with the cleared data.
        entities?.clear()
        needToLoadMore = true
        load()
        notifyDataSetChanged()
    }

    @Subscribe
    fun onEvent(response: OwnerListAdsResponse) {
        if (response.requestCode == 307) {
            if (response.isStatus) {
                processData(response.vacancy)
                // hasMore decides whether more pages may be asked for.
                needToLoadMore = response.hasMore
            }
            // The loading flag and spinner are reset on a failed status too.
            isLoading = false
            loading.dismissLoading()
        }
    }

}
