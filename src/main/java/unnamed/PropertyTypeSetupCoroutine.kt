/*
 * Runs as a coroutine body that sets up the property type screen: views and observers first, then
 * the view model reads the intent and loads room types.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.ui.activities.PropertyTypeActivity

import kotlinx.coroutines.CoroutineScope

class PropertyTypeSetupCoroutine(val activity: PropertyTypeActivity) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      activity.setupRecyclerView()
      activity.setupBackIcon()
      activity.registerObserver()
      activity.viewModel.processIntent(activity.intent)
      activity.viewModel.loadRoomType()
   }
}
