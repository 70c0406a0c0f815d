/*
 * Lists premium packages, with an optional header row that shows features instead of a package. An
 * item whose id is -1 counts as the header. getItemViewType maps it to HEADER_ITEM_VIEW_TYPE,
 * onCreateViewHolder builds an InfoPremiumPackageView for that type, and bind fills it from the
 * item's feature. Every other item gets a PremiumPackageView, which is given the adapter's click
 * listener again on each bind.
 */
package com.weldelin.dabang.ui.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.PackageEntity
import com.weldelin.dabang.views.InfoPremiumPackageView
import com.weldelin.dabang.views.PremiumPackageView

class PremiumPackageAdapter(
    val activity: Activity,
    items: List<PackageEntity>
) : RecyclerAdapter<PackageEntity, PremiumPackageAdapter.PremiumPackageDataItem>(activity, items) {

    companion object {
        const val HEADER_ITEM_VIEW_TYPE = -1
    }

    private var eventClickListener: ((PackageEntity?) -> Unit)? = null

    fun setEventClickListener(eventClickListener: ((PackageEntity?) -> Unit)?) {
        this.eventClickListener = eventClickListener
    }

    override fun loadMore() {
        needToLoadMore = false
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull returns null for a position outside the list, so that case falls back to the
        // base view type instead of throwing.
        val data = items.getOrNull(position)
        return if(data != null && data.id == -1) {
            HEADER_ITEM_VIEW_TYPE
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumPackageDataItem {
        if(viewType == HEADER_ITEM_VIEW_TYPE) {
            // Both views are built in code from the context alone, with no parent, so they get no
            // layout params from the RecyclerView.
            return PremiumPackageDataItem(InfoPremiumPackageView(context))
        } else {
            return PremiumPackageDataItem(PremiumPackageView(context))
        }
    }

    inner class PremiumPackageDataItem(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(item: PackageEntity) {
            if(itemView is InfoPremiumPackageView) {
                (itemView as InfoPremiumPackageView).setFeaturesView(item.feature)
            } else if(itemView is PremiumPackageView){
                (itemView as PremiumPackageView).apply {
                    setEventClickListener(this@PremiumPackageAdapter.eventClickListener)
                    bind(item)
                }
            }
        }
    }


}
