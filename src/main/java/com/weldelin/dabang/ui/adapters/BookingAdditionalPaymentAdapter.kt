/*
 * Shows a list of tenant additional price items, with each row filled from the item's name and its
 * price label. Rows are inflated from item_tenant_additional_price, and paging is off because
 * loadMore does nothing.
 */
package com.weldelin.dabang.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.models.TenantAdditionalPriceModel
import kotlinx.android.synthetic.main.item_tenant_additional_price.view.*

class BookingAdditionalPaymentAdapter (
    context: Context,
    items: ArrayList<TenantAdditionalPriceModel>
) : RecyclerAdapter<TenantAdditionalPriceModel, BookingAdditionalPaymentAdapter.AdditionalPaymentItem>(
    context,
    items
){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalPaymentItem {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching it to the RecyclerView. A view that was already attached would fail
        // when the RecyclerView adds it.
        return AdditionalPaymentItem(inflater.inflate(R.layout.item_tenant_additional_price, parent, false))
    }

    override fun loadMore() {
    }

    inner class AdditionalPaymentItem(itemView: View): BaseViewHolder(itemView) {
        override fun bind(item: TenantAdditionalPriceModel) {
            itemView.priceNameTextView.text = item.name
            itemView.priceValueTextView.text = item.priceLabel
        }
    }
}
