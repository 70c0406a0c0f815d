/*
 * Shows company profiles as CompanyProfileItem views on top of GITRecyclerLoaderAdapter. The row
 * count comes from the local companyProfiles field, while binding reads rows through the inherited
 * getItem. loadData keeps the two in step by storing the list and passing it to processData.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.weldelin.dabang.entities.CompanyProfileEntity
import com.weldelin.dabang.items.CompanyProfileItem
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.items.GITViewGroup
import com.weldelin.template.items.GITViewWrapper

class CpRecommendAdapter(context: Context) : GITRecyclerLoaderAdapter<CompanyProfileEntity, GITViewGroup>(context) {
    private var companyProfiles: List<CompanyProfileEntity>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<GITViewGroup> {
        // Each row is a CompanyProfileItem wrapped as a GITViewGroup; onBindViewHolder casts it
        // back to bind it.
        return GITViewWrapper<GITViewGroup>(CompanyProfileItem(parent.context) as GITViewGroup)
    }

    override fun getItemCount(): Int {
        // Logs on every call, and RecyclerView calls this often.
        Log.i("CpRecommendAdapter", "Check Size ${companyProfiles?.size ?: 0}")
        // Before loadData, or after it is given null, the count is 0.
        return companyProfiles?.size ?: 0
    }


    override fun onBindViewHolder(holder: GITViewWrapper<GITViewGroup>, position: Int) {
        (holder.view as CompanyProfileItem).bind(getItem(position))
    }

    /**
     * A null list sets the count to zero and skips processData.
     */
    fun loadData(list: List<CompanyProfileEntity>?) {
        this.companyProfiles = list
        if (companyProfiles != null) {
            processData(companyProfiles!!)
        }
    }

    /**
     * Ids are positions, so they are not stable across reloads.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
