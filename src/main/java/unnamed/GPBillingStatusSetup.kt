/*
 * Renders the billing status screen, registers observers, then gives the launch intent to the view
 * model, so observers exist before it is processed.
 */
package unnamed

import com.dormelor.pay.ui.activities.GPBillingStatusActivity
import kotlinx.coroutines.CoroutineScope

internal class GPBillingStatusSetup(
    private val activity: GPBillingStatusActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            renderView()
            registerObserver()
            viewModel.processIntent(intent)
        }
    }
}
