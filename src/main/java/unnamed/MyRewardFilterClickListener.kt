/*
 * Handles a click on one reward filter. It maps the filter index to a mode string and a button id,
 * then resets the activity's paging and list. Finally it reloads rewards for that mode and
 * highlights the chosen button.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.feature.mamipoin.ui.activities.MyRewardActivity

class MyRewardFilterClickListener(val activity: MyRewardActivity, filterId: Int) : View.OnClickListener {
    val filterId: Int

    init {
        this.filterId = filterId
    }

    override fun onClick(v: View) {
        val filterMode: String
        val filterButtonId: Int
        // Index 0 maps to all and button 1, 1 to onprocess and 2, and 2 to success and 3. Any
        // other value, including negatives, falls to failed and 4.
        if (filterId == 0) {
            filterButtonId = 1
            filterMode = "all"
        } else if (filterId == 1) {
            filterButtonId = 2
            filterMode = "onprocess"
        } else if (filterId == 2) {
            filterButtonId = 3
            filterMode = "success"
        } else {
            filterButtonId = 4
            filterMode = "failed"
        }

        val rewardActivity: MyRewardActivity = this.activity
        // Paging restarts at page 1 and the old items are cleared before the load. The new mode's
        // results therefore replace the previous filter's list instead of being appended to it.
        rewardActivity.viewModel.page = 1
        rewardActivity.viewModel.mode = filterMode
        rewardActivity.rewardList.clear()
        rewardActivity.rewardAdapter.notifyDataSetChanged()
        rewardActivity.viewModel.loadMyReward(filterMode, rewardActivity.viewModel.page)
        rewardActivity.setButton(filterButtonId)
    }
}
