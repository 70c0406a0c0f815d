/*
 * Renders the view, registers observers, then passes the activity's intent to the view model; the
 * scope is unused.
 */
package unnamed

import com.dormelor.pay.ui.activities.StatusPaymentActivity
import kotlinx.coroutines.CoroutineScope

class StatusPaymentInitLambda(private val activity: StatusPaymentActivity) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.renderView()
        activity.registerObserver()
        activity.viewModel.processIntent(activity.intent)
    }
}
