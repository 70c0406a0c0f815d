/*
 * Lists additional price fields, each with its title and an amount scaled by rentCount and
 * formatted with toStringRupiah. A tap on any amount calls itemClickListener without saying which
 * item was tapped.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.databinding.ItemPriceFormTenantBinding
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.AdditionalPriceModel

class PriceFormAdapter(
        context: Context,
        items: ArrayList<AdditionalPriceModel>,
        val itemClickListener: () -> Unit,
        val rentCount: Int
): RecyclerAdapter<AdditionalPriceModel, PriceFormAdapter.PriceItem>(context,items){

    internal lateinit var binding: ItemPriceFormTenantBinding
    override fun loadMore() {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceItem {
        // Uses the same reflective inflate as the other adapters; the binding field always holds
        // the most recently created row.
        binding = ItemPriceFormTenantBinding::class.java.getMethod("inflate",LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null,LayoutInflater.from(context),parent,false) as ItemPriceFormTenantBinding
        return PriceItem(binding)
    }

    inner class PriceItem(val binding: ItemPriceFormTenantBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: AdditionalPriceModel) {
            // rentCount acts as a multiplier only when positive, so rentCount 3 and fieldValue
            // 100000 give 300000; zero or a negative count shows fieldValue unchanged.
            val value:Int = if (rentCount > 0)
                rentCount * item.fieldValue
            else
                item.fieldValue

            binding.priceTitleTextView.setText(item.fieldTitle)
            binding.priceValueEditText.setText(value.toStringRupiah())
            binding.priceValueEditText.setOnClickListener {
                itemClickListener()
            }
        }
    }
}
