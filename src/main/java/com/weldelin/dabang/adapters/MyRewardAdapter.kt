/*
 * Shows a list of reward redemptions, one row per DetailStatusRedeemModel, with the reward name
 * and a status label and icon. The status is compared against the filter constants of
 * MyRewardActivity, and the process and redeemed statuses share one "waiting" appearance. The
 * adapter fetches no data itself: more rows come through the caller's loadData callback, and a row
 * tap goes to the caller's onClick with that row's item.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.helper.extensions.imageResource
import com.weldelin.dabang.models.DetailStatusRedeemModel
import com.weldelin.dabang.ui.activities.MyRewardActivity
import com.weldelin.dabang.lib.core.ui.extension.inflate
import kotlinx.android.synthetic.main.item_my_reward.view.*

class MyRewardAdapter(
    context: Context,
    items: List<DetailStatusRedeemModel>,
    var onClick: (DetailStatusRedeemModel) -> Unit,
    val loadData: () -> Unit
) : RecyclerAdapter<DetailStatusRedeemModel, MyRewardAdapter.RewardItem>(context, items) {

    // Paging is left entirely to the caller's loadData callback, so this adapter never adds rows
    // on its own.
    override fun loadMore() {
        loadData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardItem {
        // Each holder wraps a freshly inflated item_my_reward view attached to the list's parent
        // for layout parameters.
        return RewardItem(parent.inflate(R.layout.item_my_reward))
    }

    inner class RewardItem(itemYear: View) : BaseViewHolder(itemYear) {
        private var rootView: View = itemYear

        override fun bind(item: DetailStatusRedeemModel) {
            // A null reward gives a null name, which leaves the title empty.
            rootView.titleRewardTextView.text = item.reward?.name
            // Status matching ignores case. A status matching none of the four filters clears the
            // text and icon, so a recycled row does not keep the previous item's status.
            if (item.status.equals(MyRewardActivity.FILTER_SUCCESS_REWARD, true)) {
                rootView.statusRewardTextView.text = context.getString(R.string.title_reward_success)
                rootView.statusRewardImageView.imageResource(R.drawable.ic_success_reward)
            } else if (item.status.equals(MyRewardActivity.FILTER_PROCESS_REWARD, true) || item.status.equals(
                    MyRewardActivity.FILTER_REDEEMED_REWARD, true
                )) {
                // Both the process and redeemed statuses land here, so a user cannot tell them
                // apart in the list.
                rootView.statusRewardTextView.text = context.getString(R.string.title_reward_process)
                rootView.statusRewardImageView.imageResource(R.drawable.ic_waiting_reward)
            } else if (item.status.equals(MyRewardActivity.FILTER_FAILED_REWARD, true)) {
                rootView.statusRewardTextView.text = context.getString(R.string.title_reward_failed)
                rootView.statusRewardImageView.imageResource(R.drawable.ic_failed_reward)
            } else {
                rootView.statusRewardTextView.text = null
                rootView.statusRewardImageView.setImageDrawable(null)
            }
            // The listener is replaced on every bind, so a recycled row reports its current item
            // and not one it showed earlier.
            rootView.setOnClickListener {
                onClick(item)
            }
        }

    }
}
