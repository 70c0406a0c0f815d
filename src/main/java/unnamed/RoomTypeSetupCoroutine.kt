/*
 * Runs the room-type list screen's setup inside a coroutine, ignoring the scope. View setup comes
 * first, then observer registration, then the view model processes the launch intent and loads
 * room types.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.activities.ListRoomTypeActivity

import kotlinx.coroutines.CoroutineScope

class RoomTypeSetupCoroutine(private val activity: ListRoomTypeActivity) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      activity.setupRecyclerView()
      activity.setupBackIcon()
      activity.setupButtonCV()
      activity.setupDividerCV()
      activity.registerObserver()
      activity.viewModel.processIntent(activity.intent)
      activity.viewModel.loadRoomType()
   }
}
