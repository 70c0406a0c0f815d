/*
 * Renders loyalty reward steps as a row of coin icons joined by connector lines, colouring each
 * line and icon by whether its step and the next one are active. The init block scans the items
 * once and stores the index of the last active step in currentActiveProgress, and bind uses that
 * index to choose the highlighted coin. Tapping a coin passes the tapped view and the step's label
 * to the onShowTooltip callback supplied by the caller.
 */
package com.weldelin.dabang.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemProgressLoyaltyBinding
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.ui.asset.extension.setImageDrawableResource
import com.weldelin.dabang.models.ProgressLoyaltyModel
import java.util.ArrayList

class ProgressLoyaltyAdapter(context: Context, items: ArrayList<ProgressLoyaltyModel>, val onShowTooltip: (View, String) -> Unit): RecyclerAdapter<ProgressLoyaltyModel, ProgressLoyaltyAdapter.ProgressItem>(context, items) {

    val remoteConfig = RemoteConfig

    inner class ProgressItem(val binding: ItemProgressLoyaltyBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: ProgressLoyaltyModel) {
            // The first row has no line before it and the last row has none after it, so the chain
            // has no loose ends.
            binding.lineBeforeView.visibility = if (adapterPosition > 0) View.VISIBLE else View.GONE
            binding.lineAfterView.visibility = if (adapterPosition < getItemCount()-1) View.VISIBLE else View.GONE
            binding.rewardTextView.text = item.label.orEmpty()

            if (item.isActive) {
                binding.lineBeforeView.setBackgroundResource(R.color.orange)
                binding.lineAfterView.setBackgroundResource(R.color.whisper)

                // The after-line turns orange only when the next step is also active, so the
                // orange run stops at the last active step; for items active, active, inactive,
                // row 0 gets an orange after-line and row 1 a whisper one.
                if (adapterPosition + 1 <= itemCount - 1) {
                    if (items[adapterPosition + 1].isActive) {
                        binding.lineAfterView.setBackgroundResource(R.color.orange)
                    }
                }


                // Only the last active step gets the highlight coin; in the example above that is
                // row 1, while row 0 shows the plain active coin.
                if (adapterPosition == currentActiveProgress) {
                    binding.coinProgressImageView.setImageDrawableResource(R.drawable.ic_coin_reward_highlight)
                } else {
                    binding.coinProgressImageView.setImageDrawableResource(R.drawable.ic_coin_reward_active)
                }
            } else {
                binding.lineBeforeView.setBackgroundResource(R.color.whisper)
                binding.lineAfterView.setBackgroundResource(R.color.whisper)
                binding.coinProgressImageView.setImageDrawableResource(R.drawable.ic_coin_reward_inactive)
            }

            // The final step always shows the lock icon, replacing whichever icon the active or
            // inactive branch set.
            if (adapterPosition == itemCount - 1) {
                binding.coinProgressImageView.setImageDrawableResource(R.drawable.ic_coin_reward_lock)
            }

            binding.coinProgressImageView.setOnClickListener {
                onShowTooltip(it, item.label.orEmpty())
            }
        }

    }

    var message = ""
    var currentActiveProgress = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressItem {
        val binding = ItemProgressLoyaltyBinding.inflate(LayoutInflater.from(context), parent, false)
        return ProgressItem(binding)
    }


    /**
     * This runs after the property initializers above it, so it overwrites the zero default; when
     * no item is active the value stays 0.
     */
    init {
        for ((index, value) in items.withIndex()) {
            if (value.isActive) {
                currentActiveProgress = index
            }
        }
    }


    override fun loadMore() {}
}
