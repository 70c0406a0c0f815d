/*
 * Shows tenant additional prices as a recycler list. The inherited adapter holds the items,
 * onCreateViewHolder inflates one row binding per holder, and each holder's bind writes the price
 * name and price label, optionally in bold.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.databinding.ItemTenantAdditionalPriceBinding
import com.dormelor.pay.models.TenantAdditionalPriceModel
import smartdevelop.ir.eram.showcaseviewlib.UtilsHelper

class BookingAdditionalPaymentAdapter(
    context: Context,
    items: ArrayList<TenantAdditionalPriceModel>,
    val isBoldPriceText: Boolean = false
) : RecyclerAdapter<TenantAdditionalPriceModel, BookingAdditionalPaymentAdapter.AdditionalPaymentItem>(context, items) {

    override fun loadMore() {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalPaymentItem {
        val binding = ItemTenantAdditionalPriceBinding.inflate(LayoutInflater.from(context), parent, false)
        return AdditionalPaymentItem(binding)

    }

    inner class AdditionalPaymentItem(
        val binding: ItemTenantAdditionalPriceBinding
    ) : BaseViewHolder(binding.root) {
        override fun bind(item: TenantAdditionalPriceModel) {

            binding.priceNameTextView.setText(item.name)
            binding.priceValueTextView.setText(item.priceLabel)

            // The flag is fixed for the adapter's lifetime, so every row gets the same typeface
            // and a recycled row never needs it reset; when false, the layout's own typeface
            // stays.
            if (isBoldPriceText) binding.priceValueTextView.setTypeface(UtilsHelper.getFontBold(context))
        }
    }
}
