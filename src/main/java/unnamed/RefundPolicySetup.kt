/*
 * Coroutine body that prepares the refund policy screen in three steps.
 */
package unnamed

import com.dormelor.pay.ui.activities.billing.RefundPolicyActivity
import kotlinx.coroutines.CoroutineScope

class RefundPolicySetup(private val activity: RefundPolicyActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The toolbar is set up, the policy load starts, and the observers are registered, in that
        // order.
        activity.setupToolbar()
        activity.viewModel.loadRefundPolicy()
        activity.registerObserver()
    }
}
