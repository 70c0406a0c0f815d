/*
 * Shows a tenant's booking details as title and value pairs, one row per item; each holder writes
 * the two texts straight from the model.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.databinding.ItemDetailTenantBinding
import com.dormelor.pay.models.DetailTenantBookingModel

class DetailTenantAdapter(context: Context, items: ArrayList<DetailTenantBookingModel>) :
    RecyclerAdapter<DetailTenantBookingModel, DetailTenantAdapter.DetailTenantItem>(context, items) {
    /**
     * Holds only the binding of the last row created; bind uses the holder's own binding instead.
     */
    internal lateinit var binding: ItemDetailTenantBinding

    override fun loadMore() {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailTenantItem {
        binding = ItemDetailTenantBinding.inflate(LayoutInflater.from(context), parent, false)
        return DetailTenantItem(binding)
    }

    inner class DetailTenantItem(val binding: ItemDetailTenantBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: DetailTenantBookingModel) {
            binding.titleTextView.text = item.title
            binding.valueTextView.text = item.value
        }

    }
}
