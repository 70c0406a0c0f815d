/*
 * Runs the setup of a GoldPlusRegistrationKosListActivity as a suspend block, doing each step in
 * sequence on the captured activity and never using the scope it receives.
 */
package unnamed

import com.weldelin.dabang.ui.activities.GoldPlusRegistrationKosListActivity
import kotlinx.coroutines.CoroutineScope

internal class GoldPlusKosListSetupCoroutine(
    private val activity: GoldPlusRegistrationKosListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.processIntent(activity.intent)
        activity.registerObserver()
        activity.setupToolbarView()
        activity.setupScrollListener()
        activity.setupView()
        activity.setupViewClickListener()
        activity.renderButtonComponents()
        activity.setupTermAndCondition()
        // getDataKosList runs only after registerObserver and all view setup, and hideLoading
        // follows once that call returns.
        activity.viewModel.getDataKosList()
        activity.hideLoading()
        activity.trackPaymentDetailGoldPlusVisited()
    }
}
