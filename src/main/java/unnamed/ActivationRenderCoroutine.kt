/*
 * Runs the activity's startup sequence as a suspend function. It hands the launch intent to the
 * view model, registers observers, builds the toolbar, adapter and listeners, requests room data
 * and then tracks the screen view.
 */
package unnamed

import com.dormelor.pay.ui.activities.ActivationBookingKostListActivity
import kotlinx.coroutines.CoroutineScope

class ActivationRenderCoroutine(
  private val activity: ActivationBookingKostListActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val viewModel = activity.viewModel
    val intent = activity.intent
    // The intent is processed before observers register and data loads, so later steps see its
    // values.
    viewModel.processIntent(intent)
    activity.registerObserver()
    activity.setupToolbar()
    activity.setupPropertyAdapter()
    activity.viewModel.getInformationRooms()
    activity.getRoomBookingList()
    activity.setupSeeMoreListener()
    activity.setupButtonListener()
    activity.setupAlertView()
    activity.sendScreenViewedTracker()
  }

}
