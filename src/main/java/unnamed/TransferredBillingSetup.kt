/*
 * Registers the fragment's observers, renders its view, then has the view model process the
 * fragment arguments, in that order.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.billing.TransferredBillingFragment
import kotlinx.coroutines.CoroutineScope

class TransferredBillingSetup(
    @JvmField val fragment: TransferredBillingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.registerObserver()
        fragment.renderView()
        fragment.viewModel.processArgument(fragment.arguments)
    }
}
