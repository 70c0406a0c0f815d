package unnamed

import com.weldelin.dabang.ui.activities.PaymentDeeplinkActivity
import kotlinx.coroutines.CoroutineScope

class PaymentDeeplinkIntentProcessor(val activity: PaymentDeeplinkActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Observers are registered before the intent is processed, so they receive its results.
        activity.registerObserver()
        activity.viewModel.processIntent(activity.intent)
    }
}
