/*
 * Sets up the loyalty detail screen on a coroutine, then requests its data.
 */
package unnamed

import com.weldelin.dabang.ui.activities.DetailLoyaltyActivity

import kotlinx.coroutines.CoroutineScope

public class LoyaltySetupCoroutine(private val activity: DetailLoyaltyActivity) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    // Observers and views are all set up before getDetailLoyalty() runs last, so the loaded result
    // has somewhere to land.
    activity.registerObserver()
    activity.setupClickListener()
    activity.setupToolbarView()
    activity.setupRecyclerView()
    activity.setTermAndConditionView()
    activity.viewModel.getDetailLoyalty()
  }
}
