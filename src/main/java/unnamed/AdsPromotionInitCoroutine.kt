/*
 * Runs the ads promotion activity's start-up as a suspend block: it sets up the views, registers
 * the observers, then hands the launching intent to the view model.
 */
package unnamed

import com.weldelin.dabang.ui.activities.AdsPromotionActivity
import kotlinx.coroutines.CoroutineScope

class AdsPromotionInitCoroutine(private val activity: AdsPromotionActivity) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            activity.setupView()
            activity.registerObserver()
            activity.viewModel.processIntent(activity.intent)
        }
}
