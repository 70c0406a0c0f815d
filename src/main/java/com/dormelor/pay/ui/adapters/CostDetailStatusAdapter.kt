/*
 * Lists cost components with their amounts in rupiah, optionally marked with a bullet dot. The
 * inherited adapter holds the items, and each holder's bind picks the label and formats the
 * amount.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.databinding.ItemCostComponentBinding
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.CostComponentModel

class CostDetailStatusAdapter(context: Context, items: ArrayList<CostComponentModel>, val useBullet:Boolean) :
    RecyclerAdapter<CostComponentModel, CostDetailStatusAdapter.CostItem>(context, items) {
    internal lateinit var binding: ItemCostComponentBinding

    /**
     * Returns a fresh copy on each read, so changing the returned list does not change the
     * adapter's rows.
     */
    val list: ArrayList<CostComponentModel>
        get() = ArrayList(items)

    override fun loadMore() {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CostItem {
        binding = ItemCostComponentBinding.inflate(LayoutInflater.from(context), parent, false)
        return CostItem(binding)
    }

    inner class CostItem(val binding: ItemCostComponentBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: CostComponentModel) {
            // A fine cost shows its fineText in place of its name.
            binding.additionalTextView.text = if (item.isFineCost) item.fineText else item.name
            binding.additionalPriceTextView.text = item.amount.toStringRupiah()

            binding.dotImageView.isVisible = useBullet
        }

    }
}
