/*
 * Lists cost components for a payment report, one row per item, showing its name and its amount
 * formatted as rupiah.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.databinding.ItemCostPaymentReportBinding
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.CostComponentModel

class CostPaymentReportAdapter(context: Context, items: List<CostComponentModel>) :
    RecyclerAdapter<CostComponentModel, CostPaymentReportAdapter.CostPaymentItem>(context, items) {
    /**
     * Points at the binding of the most recently created row; each holder keeps and uses its own
     * binding.
     */
    internal lateinit var binding: ItemCostPaymentReportBinding

    override fun loadMore() {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CostPaymentItem {
        binding = ItemCostPaymentReportBinding.inflate(LayoutInflater.from(context), parent, false)
        return CostPaymentItem(binding)
    }

    inner class CostPaymentItem(val binding: ItemCostPaymentReportBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: CostComponentModel) {
            binding.costNameTextView.text = item.name
            // Formats the amount with the same rupiah helper as the other cost list, so amounts
            // read alike.
            binding.costAmountTextView.text = item.amount.toStringRupiah()
        }

    }
}
