/*
 * Shows related properties, each drawn by a PropertyRelatedItem. The rows come from the list given
 * to bindAdapter.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.ViewGroup
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.items.PropertyRelatedItem
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.items.GITViewGroup
import com.weldelin.template.items.GITViewWrapper

class RelatedPropertyAdapter(context: Context): GITRecyclerLoaderAdapter<PropertyEntity, GITViewGroup>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<GITViewGroup> {
        val wrapper = PropertyRelatedItem(parent.context)
        return GITViewWrapper(wrapper)
    }

    /**
     * The holder is typed as GITViewGroup, so its view is cast back to PropertyRelatedItem. The
     * cast holds because onCreateViewHolder only makes that type.
     */
    override fun onBindViewHolder(holder: GITViewWrapper<GITViewGroup>, position: Int) {
        (holder.view as PropertyRelatedItem).bindProperty(getItem(position) as PropertyEntity)
    }

    /**
     * The given list is passed unchanged to processData.
     */
    fun bindAdapter(listAds: List<PropertyEntity>) {
        processData(listAds)
    }
}
