package unnamed

import com.weldelin.dabang.feature.mamitour.ui.activities.TourTransactionActivity
import kotlinx.coroutines.CoroutineScope

internal class TourTransactionInitializer(
    
    private val activity: TourTransactionActivity
) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Observers are registered before the intent is processed, so state emitted while processing
     * it is observed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.registerObserver()
        activity.setupToolbar()
        activity.viewModel.processIntent(activity.intent)
        activity.viewModel.setupPackageName(activity.titlePackageText)
    }
}
