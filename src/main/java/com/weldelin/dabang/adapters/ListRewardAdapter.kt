/*
 * Binds RedeemPointModel items into item_list_reward rows of a RecyclerAdapter, showing each
 * reward's name and its redeem value formatted with a point-style number string, and passing row
 * taps to the onClick callback.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.models.RedeemPointModel
import com.weldelin.dabang.lib.core.ui.extension.inflate
import com.dormelor.pay.helpers.toStringWithPoint

class ListRewardAdapter(
    context: Context,
    items: MutableList<RedeemPointModel>,
    var onClick: (item : RedeemPointModel) -> Unit,
    var onClickRedeem: (item : RedeemPointModel) -> Unit
) : RecyclerAdapter<RedeemPointModel, ListRewardAdapter.RewardItem>(context, items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardItem {
        return RewardItem(parent.inflate(R.layout.item_list_reward))
    }

    override fun loadMore() {

    }
        inner class RewardItem (private val itemYear: View) : RecyclerAdapter<RedeemPointModel, RewardItem>.BaseViewHolder(itemYear){

        override fun bind(item: RedeemPointModel) {

            // Set on every bind because rows are recycled, so the voucher view is always shown
            // regardless of any earlier state.
            itemView.findViewById<ConstraintLayout>(R.id.defaultVoucherView).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.titleAvailableRewardTextView).text = item.name
            itemView.findViewById<TextView>(R.id.valueAvailableRewardTextView).text = String.format(
                context.getString(R.string.title_value_mamipoint),
                item.redeemValue?.toStringWithPoint())


            // Replaces the previous listener each bind, so a recycled row reports the item it
            // currently shows rather than an older one.
            itemView.findViewById<ConstraintLayout>(R.id.defaultVoucherView).setOnClickListener {
                onClick(item)
            }

        }

    }
}
