/*
 * Runs the booking-setting activity's startup inside a coroutine: it registers observers, renders
 * the view, and then passes the launching intent to the view model.
 */
package unnamed

import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import kotlinx.coroutines.CoroutineScope

internal class OwnerBookingSettingInitializer(val activity: OwnerBookingSettingActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.registerObserver()
        activity.renderView()
        activity.viewModel.processIntent(activity.intent)
    }
}
