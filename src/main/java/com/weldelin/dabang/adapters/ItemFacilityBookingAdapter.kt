/*
 * Shows facility rows with a name and an optional small icon loaded through GlideImageLoader.
 * setFacilities swaps in a whole new list and redraws. loadMore does nothing, so this list never
 * pages.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ViewItemFacilityBookingBinding
import com.weldelin.dabang.models.ItemFacilityBookingModel

class ItemFacilityBookingAdapter(
    context : Context,
    items : ArrayList<ItemFacilityBookingModel>
) : RecyclerAdapter<ItemFacilityBookingModel, ItemFacilityBookingAdapter.FacilityBookingItem>(context, items) {

    override fun loadMore() {}

    fun setFacilities(items: ArrayList<ItemFacilityBookingModel>) {
        // Replaces the list and redraws every row, since no change per item is tracked.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityBookingItem {
        // Inflates with the adapter's context rather than the parent's.
        val view = ViewItemFacilityBookingBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return FacilityBookingItem(view)
    }

    inner class FacilityBookingItem(val binding: ViewItemFacilityBookingBinding):
        RecyclerAdapter<ItemFacilityBookingModel, FacilityBookingItem>.BaseViewHolder(binding.root) {

        /**
         * Each holder creates its own loader with the adapter's context.
         */
        private val imageLoader = GlideImageLoader(context)

        override fun bind(item: ItemFacilityBookingModel) {
            binding.iconNameTextView.text = item.name

            // With no URL, the image view is left as it was.
            item.smallPhotoUrl?.let {
                imageLoader.loadImageUrl(binding.iconImageView, it)
            }
        }
    }

}
