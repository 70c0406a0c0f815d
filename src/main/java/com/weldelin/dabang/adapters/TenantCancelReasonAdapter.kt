/*
 * Shows cancellation reasons as a single-choice radio list, with lastSelectedPosition as the one
 * selection state shared by all rows. Selecting a row, by tap or by selectFirstItem, reports the
 * reason's description and id to itemClickListener and redraws every row so only the chosen one
 * stays checked.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemListTenantReasonCancelBinding
import com.dormelor.pay.models.ReasonRejectModel

class TenantCancelReasonAdapter(context: Context, items: ArrayList<ReasonRejectModel>, var itemClickListener: ((String, Int) -> Unit)? = null) :
    RecyclerAdapter<ReasonRejectModel, TenantCancelReasonAdapter.ReasonItem>(context, items) {

    @VisibleForTesting
    var lastSelectedPosition : Int = -1

    override fun loadMore() {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonItem {
        return ReasonItem(
            ItemListTenantReasonCancelBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    private fun selectedLastPosition(position: Int) {
        lastSelectedPosition = position
        notifyDataSetChanged()
    }

    open inner class ReasonItem(val binding: ItemListTenantReasonCancelBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: ReasonRejectModel) {
            binding.tenantReasonRadioButton.apply {
                text = item.description.orEmpty()
                isChecked = lastSelectedPosition == adapterPosition
                setOnClickListener {
                    // A missing description is sent as an empty string and a missing id as 0.
                    itemClickListener?.invoke(item.description.orEmpty(), item.id ?: 0)
                    selectedLastPosition(adapterPosition)
                }
            }
        }
    }

    /**
     * Checks row 0 and reports it as if tapped; it reads items[0], so the list must not be empty.
     */
    fun selectFirstItem() {
        lastSelectedPosition = 0
        notifyDataSetChanged()
        itemClickListener?.invoke(items[0].description.orEmpty(), items[0].id ?: 0)
    }

}
