/*
 * Shows rewards that can be redeemed, each with its name and the points it costs. Tapping a row's
 * voucher view passes that row's model to onClick. loadMore does nothing, so the list never pages.
 */
package com.weldelin.dabang.feature.mamipoin.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.ItemListRewardBinding
import com.weldelin.dabang.feature.mamipoin.models.RedeemPointModel

class ListRewardAdapter(
    context: Context,
    items: List<RedeemPointModel>,
    var onClick: (RedeemPointModel?) -> Unit,
) : RecyclerAdapter<RedeemPointModel, ListRewardAdapter.RewardItem>(context, items) {

    /**
     * The reward list is fixed; nothing more is loaded.
     */
    override fun loadMore() {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardItem {
        val view = ItemListRewardBinding.inflate(LayoutInflater.from(context), parent, false)
        return RewardItem(view)
    }

    inner class RewardItem(internal var binding: ItemListRewardBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: RedeemPointModel) = with(binding) {
            // The voucher view is made visible again on every bind.
            defaultVoucherView.isVisible = true
            titleAvailableRewardTextView.text = item.name
            // The redeem value goes through toStringWithPoint into the point template.
            valueAvailableRewardTextView.text = String.format(context.getString(R.string.title_value_mamipoint), item.redeemValue?.toStringWithPoint())
            // The listener sits on the voucher view, not the row root, so only that view reacts to
            // taps.
            defaultVoucherView.setOnClickListener {
                onClick(item)
            }
        }
    }
}
