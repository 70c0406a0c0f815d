/*
 * Lists facility groups in a RecyclerView, each row showing a group title above its own two-column
 * grid of facilities. Every view holder creates one nested ItemFacilityBookingAdapter when it is
 * built and keeps it, so binding only swaps in the group's facilities rather than building a new
 * adapter.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ViewFacilityBookingBinding
import com.weldelin.dabang.models.FacilityBookingModel

class BookingFacilityAdapter(
    context: Context,
    items: ArrayList<FacilityBookingModel>
) : RecyclerAdapter<FacilityBookingModel, BookingFacilityAdapter.FacilityBookingItem>(context, items) {

    companion object {
        /**
         * Column count for each row's nested facility grid.
         */
        const val DEFAULT_COLUMN_GRID = 2
    }

    override fun loadMore() {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityBookingItem {
        val binding = ViewFacilityBookingBinding.inflate(LayoutInflater.from(context), parent, false)

        return FacilityBookingItem(binding)
    }

    inner class FacilityBookingItem(val binding: ViewFacilityBookingBinding) : BaseViewHolder(binding.root) {
        private val facilityAdapter = ItemFacilityBookingAdapter(context, arrayListOf())

        init {
            binding.detailFacilityRecyclerView.layoutManager =  GridLayoutManager(this@BookingFacilityAdapter.context, DEFAULT_COLUMN_GRID)
            binding.detailFacilityRecyclerView.adapter = facilityAdapter
        }

        override fun bind(item: FacilityBookingModel) {
            binding.facilityNameTextView.text = item.facilityTitle
            // Replaces the nested list on every bind, so a recycled row never keeps the facilities
            // of the group it showed before.
            facilityAdapter.setFacilities(item.facilities)
        }
    }
}
