/*
 * Prepares the contract submission detail screen in a fixed order: the intent reaches the view
 * model first, then observers, toolbar, reject dialog, price adapter and buttons are set up,
 * shimmer starts, a visit is tracked and loading runs last.
 */
package unnamed

import com.dormelor.pay.ui.activities.TenantContractSubmissionDetailActivity
import kotlinx.coroutines.CoroutineScope

internal class TenantContractSubmissionDetailSetup(
    private val activity: TenantContractSubmissionDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            viewModel.processIntent(intent)
            registerObservers()
            setupToolbar()
            setupRejectDialog()
            setupAdditionalPriceAdapter()
            setupButtons()
            startShimmeringViews()
            trackDetailNewTenantVisited()
            // Loading starts only after observers are registered.
            viewModel.loadDetailRegistration()
        }
    }
}
