/*
 * Shows a list of redeemed rewards, each with its reward name and a status label and icon. The
 * status text picks one of three string and drawable pairs. Every row's tap is passed to `onClick`
 * with that row's item. When the base `RecyclerAdapter` asks for more rows, it forwards the
 * request to `loadData`.
 */
package com.weldelin.dabang.feature.mamipoin.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.ItemMyRewardBinding
import com.weldelin.dabang.feature.mamipoin.models.DetailStatusRedeemModel

class MyRewardAdapter(
    context: Context,
    items: List<DetailStatusRedeemModel>,
    var onClick: (DetailStatusRedeemModel) -> Unit,
    val loadData: () -> Unit
) : RecyclerAdapter<DetailStatusRedeemModel, MyRewardAdapter.RewardItem>(context, items) {

    /**
     * Inflating with `attachToRoot` false leaves it to the RecyclerView to add the row to the
     * parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardItem {
        val binding = ItemMyRewardBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return RewardItem(binding)
    }

    /**
     * Paging is left to the caller: this adapter only forwards the request and does not change its
     * own list here.
     */
    override fun loadMore() {
        loadData.invoke()
    }

    inner class RewardItem(internal var binding: ItemMyRewardBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(item: DetailStatusRedeemModel) {
            binding.run {
                // A reward that is null, or has no name, sets null text, which shows the title
                // empty.
                titleRewardTextView.text = item.reward?.name
                // Status is matched ignoring case. An unknown status clears the text and icon, so a
                // recycled view does not keep the previous item's status.
                when {
                    item.status.equals("success", true) -> {
                        statusRewardTextView.text = context.getString(R.string.title_reward_success)
                        statusRewardImageView.setImageResource(R.drawable.ic_success_reward)
                    }
                    // Both "onprocess" and "redeemed" show the same waiting label and icon.
                    item.status.equals("onprocess", true) || item.status.equals(
                        "redeemed",
                        true
                    ) -> {
                        statusRewardTextView.text =
                            context.getString(R.string.title_reward_process)
                        statusRewardImageView.setImageResource(R.drawable.ic_waiting_reward)
                    }
                    item.status.equals("failed", true) -> {
                        statusRewardTextView.text = context.getString(R.string.title_reward_failed)
                        statusRewardImageView.setImageResource(R.drawable.ic_failed_reward)
                    }
                    else -> {
                        statusRewardTextView.text = null
                        statusRewardImageView.setImageDrawable(null)
                    }
                }
                // The listener is reset on every bind, so a recycled row reports the item it now
                // shows, not the one it showed before.
                root.setOnClickListener {
                    onClick.invoke(item)
                }
            }
        }
    }


}
