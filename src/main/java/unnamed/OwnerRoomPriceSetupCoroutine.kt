/*
 * Runs the owner room-price screen setup in a coroutine: views and listeners first, then data
 * observation, then intent processing.
 */
package unnamed

import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import kotlinx.coroutines.CoroutineScope

class OwnerRoomPriceSetupCoroutine(private val activity: OwnerRoomPriceActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.setupToolbarView()
        activity.setupView()
        activity.setClickListener()
        activity.initialPartialInputView()
        activity.observeRoomData()
        activity.viewModel.processIntent(activity.intent)
        // The allotment flag is read after processIntent, so any value that call sets is seen
        // here.
        activity.showCTARoomAllotment(activity.viewModel.isShowButtonRoomAllotment)
    }
}
