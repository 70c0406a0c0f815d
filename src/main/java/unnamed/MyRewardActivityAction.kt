package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.MyRewardActivity

// kind 0 closes the screen; any other value reloads rewards when not already loading
class MyRewardActivityAction(
  private val kind: Int,
  private val activity: MyRewardActivity
) : () -> Unit {
  override fun invoke() {
    when(kind) {
      0 -> {
        activity.onBackPressed()
      }
      else -> {
        // A null or true isLoading skips the reload, so a load already in progress is never
        // doubled.
        if (activity.viewModel.isLoading.value == false) {
          activity.viewModel.loadMyReward(activity.viewModel.mode, activity.viewModel.page)
        }
      }
    }
  }
}
