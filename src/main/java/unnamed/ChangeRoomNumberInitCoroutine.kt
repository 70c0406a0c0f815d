/*
 * Coroutine body that sets up the change-room-number screen in a fixed order. It renders the view,
 * passes the launch intent to the view model, registers observers, and then requests the room
 * allotment details. The coroutine scope argument is not read.
 */
package unnamed

import android.content.Intent
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangeRoomNumberActivity
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerChangeRoomNumberViewModel
import kotlinx.coroutines.CoroutineScope

class ChangeRoomNumberInitCoroutine(private val activity: OwnerChangeRoomNumberActivity) : suspend (CoroutineScope) -> Unit {

   public override suspend fun invoke(scope: CoroutineScope) {
      activity.renderView()
      val viewModel: OwnerChangeRoomNumberViewModel = activity.viewModel
      val intent: Intent = activity.getIntent()
      viewModel.processIntent(intent)
      activity.registerObserver()
      activity.viewModel.getDetailRoomAllotment()
   }
}
