/*
 * Shows related vacancies, each drawn by a VacancyRelatedItem, using rows from the list given to
 * bindAdapter.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.ViewGroup
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.items.VacancyRelatedItem
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.items.GITViewGroup
import com.weldelin.template.items.GITViewWrapper

class RelatedVacancyAdapter(context: Context): GITRecyclerLoaderAdapter<JobEntity, GITViewGroup>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<GITViewGroup> {
        val wrapper = VacancyRelatedItem(parent.context)
        return GITViewWrapper(wrapper)
    }

    /**
     * The cast to VacancyRelatedItem holds because onCreateViewHolder only makes that item type.
     */
    override fun onBindViewHolder(holder: GITViewWrapper<GITViewGroup>, position: Int) {
        (holder.view as VacancyRelatedItem).bindVacancy(getItem(position) as JobEntity)
    }

    /**
     * The given list is passed unchanged to processData.
     */
    fun bindAdapter(listAds: List<JobEntity>) {
        processData(listAds)
    }
}
