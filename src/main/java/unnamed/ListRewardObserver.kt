/*
 * Maps LiveData updates from the reward list screen onto that screen's views and view model. The
 * branch number chosen at construction fixes both the expected payload type and the handling. The
 * cast in each branch throws if a differently typed value arrives. Raw API responses are forwarded
 * to view-model handlers, while parsed point and reward responses update the binding, the
 * activity's reward list and its adapter.
 */
package unnamed

import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.feature.mamipoin.responses.ListRewardResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.ListRewardActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.asset.extension.setImageDrawableResource
import com.weldelin.dabang.lib.ui.asset.icon.Illustration

class ListRewardObserver(val activity: ListRewardActivity, val branch: Int) : Observer<Any> {

    override fun onChanged(t: Any?) {
        when (branch) {
            4 -> {
                // Null clears the text, since setting a null CharSequence leaves the view empty.
                val it = t as String?

                activity.binding.mamipoinValueTextView.text = it
            }
            3 -> {
                val it = t as String?

                activity.binding.mamipoinValueFloatingTextView.text = it
            }
            5 -> {
                val it = t as Boolean?
                val isLoading = it ?: false

                activity.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            0 -> {
                // This cast is non-null, so a null payload throws here.
                val it = t as GetMamipointResponse
                if (it.point == null) {
                    activity.toOwnerDashboard()
                }
                // This check runs even after the dashboard call above, so both navigations can
                // happen. When a reward id was passed in, the screen is replaced by its detail
                // page, with a missing point total sent as 0.
                if (activity.viewModel.idReward != 0L) {
                    activity.finish()
                    activity.startActivity(DetailRewardActivity.onNewIntent(activity, activity.viewModel.idReward, it.point
                            ?: 0L, true))
                }
            }
            1 -> {
                val it = t as ApiResponse?

                if (it != null) activity.viewModel.handleGetListReward(it)
            }
            2 -> {
                val it = t as ListRewardResponse?

                if (it != null) {
                    // A null or empty data list takes the empty branch at the end, while a list
                    // with every reward redeemed gets its own illustration and messages.
                    if (it.data != null && it.data.isNotEmpty()) {
                        if (it.allRedeemed) {
                            activity.binding.listRewardMamipointScrollView.visibility = View.GONE
                            activity.binding.helpMamipointImageView.visibility = View.GONE
                            activity.binding.emptyRewardViewView.visibility = View.VISIBLE
                            activity.binding.statusRewardImageView.setImageDrawableResource(Illustration.OWNER_BENEFIT.asset)
                            activity.binding.statusRewardTextView.text = activity.getString(R.string.msg_all_reward_redeemed)
                            activity.binding.statusTitleRewardTextView.text = activity.getString(R.string.title_all_reward_redeemed)
                        } else {
                            activity.binding.listRewardMamipointScrollView.visibility = View.VISIBLE

                            activity.loadListReward()
                            // The list is cleared and the adapter notified before refilling, so
                            // the adapter never holds rows from an older response.
                            activity.listRewardList.clear()
                            activity.listRewardAdapter.notifyDataSetChanged()
                            for (i in it.data.indices) {
                                // A reward is kept if it has a redeem value or a remaining quota
                                // above zero. For example, a reward with a null redeem and a quota
                                // total of 0 is dropped, and one with quota 2 is kept.
                                if (!it.data[i].redeem.isNullOrEmpty()) {
                                    activity.listRewardList.add(it.data[i])
                                } else if ((it.data[i].remainingQuota?.total ?: 0) > 0) {
                                    activity.listRewardList.add(it.data[i])
                                }
                            }
                            activity.listRewardAdapter.notifyDataSetChanged()
                            if (activity.listRewardList.isEmpty()) {
                                activity.showEmptyReward()
                            } else {
                                // Handler() binds to the current thread's looper, which for
                                // LiveData observers is the main thread. The refresh is applied
                                // one second later.
                                Handler().postDelayed(RewardListDelayedRefresh(activity), 1000L)
                            }
                        }
                    } else {
                        activity.binding.listRewardMamipointScrollView.visibility = View.GONE
                        activity.showEmptyReward()
                    }
                }
            }
            else -> {
                val it = t as ApiResponse?
                if (it != null) {
                    activity.viewModel.handleGetAllMamipoint(it)
                }
            }
        }
    }

    /**
     * Hides the scroll view, rebuilds the recycler view and refreshes the adapter with the
     * filtered list collected in the branch above.
     */
    private class RewardListDelayedRefresh(val activity: ListRewardActivity) : Runnable {
        override fun run() {
            activity.binding.listRewardMamipointScrollView.visibility = View.GONE
            activity.setupRecyclerView()
            activity.listRewardAdapter.refreshList(activity.listRewardList)
        }
    }
}
