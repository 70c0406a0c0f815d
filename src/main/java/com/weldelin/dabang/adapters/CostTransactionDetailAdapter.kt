/*
 * Lists additional transaction costs as name and price pairs, with prices formatted by
 * setPriceRupiah. The whole list arrives through the constructor.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.models.transactions.AdditionalTransactionCostModel
import com.dormelor.pay.helpers.setPriceRupiah
import kotlinx.android.synthetic.main.item_cost_detail_transaction.view.*

class CostTransactionDetailAdapter(
    context: Context,
    items: ArrayList<AdditionalTransactionCostModel>
) : RecyclerAdapter<AdditionalTransactionCostModel, CostTransactionDetailAdapter.CostItem>(
    context,
    items
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CostItem {
        val itemView =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.item_cost_detail_transaction,
                parent,
                false
            )

        return CostItem(itemView)
    }

    // No paging: all cost items are supplied up front.
    override fun loadMore() {
        // Nothing to do
    }


    inner class CostItem(itemView: View) :
        RecyclerAdapter<AdditionalTransactionCostModel, CostItem>.BaseViewHolder(itemView) {

        override fun bind(item: AdditionalTransactionCostModel) {
            itemView.additionalTextView.text = item.name
            // amount is narrowed to Int before formatting. If it is fractional, the fraction is
            // dropped, so 2500.9 shows as 2500.
            itemView.additionalPriceTextView.setPriceRupiah(item.amount.toInt())
        }
    }


}
