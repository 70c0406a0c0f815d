/*
 * Suspend block that sets up the detail screen in a fixed order. It registers observers, passes
 * the activity's intent to the view model, and then sets up the toolbar. The scope argument is not
 * used.
 */
package unnamed

import com.weldelin.dabang.ui.activities.ManageDetailAdsActivity
import kotlinx.coroutines.CoroutineScope

class ManageDetailAdsInitCoroutine(
    private val manageDetailAdsActivity: ManageDetailAdsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        manageDetailAdsActivity.registerObserver()
        manageDetailAdsActivity.viewModel.processIntent(manageDetailAdsActivity.intent)
        manageDetailAdsActivity.setupToolbar()
    }
}
