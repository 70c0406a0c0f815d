/*
 * Suspend block that sets up the room number screen. It sets the toolbar close icon and title,
 * builds the base view, processes the launching intent and registers observers, and it requests
 * room allotment details last. The coroutine scope argument is not used.
 */
package unnamed

import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.OwnerRoomNumberActivity
import kotlinx.coroutines.CoroutineScope

public class RoomNumberSetupCoroutine(roomNumberActivity: OwnerRoomNumberActivity) : suspend (CoroutineScope) -> Unit {
    
    val callingActivity: OwnerRoomNumberActivity = roomNumberActivity
    
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        val toolbarView = callingActivity.binding.toolbarView
        toolbarView.setToolbarBackImage(R.drawable.ic_black_darker_24_close)
        callingActivity.binding.toolbarView.setTitle(callingActivity.getString(R.string.title_room_number_local))
        callingActivity.setupBaseView()
        val viewModel = callingActivity.viewModel
        val intent = callingActivity.intent
        viewModel.processIntent(intent)
        // Observers are registered before getDetailRoomAllotment, so they are already attached
        // when that request starts.
        callingActivity.registerObserver()
        callingActivity.viewModel.getDetailRoomAllotment()
    }
}
