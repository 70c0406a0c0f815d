/*
 * Runs the GoldPlus period screen's setup as a suspend block that is given a CoroutineScope but
 * never uses it. All work depends on RedirectionLoginHelper, built from the activity and its
 * intent, reporting a login; otherwise the block returns with nothing set up.
 */
package unnamed

import com.weldelin.dabang.core.utils.RedirectionLoginHelper
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import kotlinx.coroutines.CoroutineScope

// Sets up the period screen once the user is logged in
class GoldPlusPeriodSetupCoroutine(
    val activity: GoldPlusPeriodActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (RedirectionLoginHelper(activity, activity.getIntent()).isLogin()) {
            activity.registerObserver()
            activity.setupLoading()
            activity.setupDivider()
            activity.setupRecyclerView()
            activity.setLoadingVisible(true)
            activity.setupPaymentButton()
            // The view model gets the intent only after observers are registered and loading is
            // shown, and before callGoldPlusPeriod runs.
            activity.viewModel.processIntent(activity.getIntent())
            activity.setupToolbarView()
            activity.viewModel.callGoldPlusPeriod()
        }
    }
}
