/*
 * Sends a tracking event for each kos type card that is fully visible in the room detail screen's
 * list, at most once per position. It walks the visible range from the item model and looks up the
 * card view at each position. Positions that were sent are recorded in the view model, so later
 * calls skip them.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.lib.core.ui.extension.safeFindViewByPosition
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.views.components.KosTypeCardItemCV
import kotlinx.coroutines.CoroutineScope

public class KosTypeVisibilityTracker(
    public val item: CompletelyVisibleItemModel,
    public val activity: RoomDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The range is inclusive; if last is below first, the loop does nothing.
        for (position in item.first..item.last) {
            // The binding is read again on each iteration; if it or the list is null, no event is
            // sent for that position.
            val binding = activity.roomTagBinding
            val kosTypeRecyclerView = binding?.kosTypeRecyclerView
            val view = if (kosTypeRecyclerView != null) {
                kosTypeRecyclerView.safeFindViewByPosition(position)
            } else null
            // Positions whose view is absent or of another type are skipped and stay eligible on a
            // later call.
            if (view is KosTypeCardItemCV &&
                !activity.viewModel.kosTypeSeenPositions.contains(position)
            ) {
                activity.sendKosTypeTrackEvent(view.state)
                activity.viewModel.kosTypeSeenPositions.add(position)
            }
        }
    }
}
