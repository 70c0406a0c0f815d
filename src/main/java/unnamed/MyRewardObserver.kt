/*
 * Acts as one of three reward-screen observers chosen by type: 0 toggles the loading view, 1 hands
 * an API response to the view model, and any other type appends a page of rewards.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.mamipoin.responses.MyRewardResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.MyRewardActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

class MyRewardObserver(
    private val activity: MyRewardActivity,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(any: Any?) {
        when (type) {
            0 -> {
                activity.binding.loadingView.apply {
                    // Only a Boolean true shows the view, and false, null or any other value hides
                    // it.
                    visibility =
                        if (any == true) { View.VISIBLE } else { View.GONE }
                }
            }
            1 -> {
                if (any != null) {
                    activity.viewModel.handleGetMyReward(any as ApiResponse)
                }
            }
            else -> {
                if (any != null) {
                    any as MyRewardResponse
                    // A null hasNext leaves the page counter and load-more flag unchanged, but the
                    // rows below are still added.
                    any.hasNext?.let {
                        activity.viewModel.page++
                        activity.rewardAdapter.needToLoadMore = it
                    }
                    activity.rewardList.addAll(any.data)
                    activity.rewardAdapter.notifyDataSetChanged()

                    activity.binding.emptyRewardView.apply {
                        // Visibility follows the whole list, so it shows only when no rows are
                        // listed.
                        visibility = if (activity.rewardList.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
