/*
 * Runs the broadcast chat screen's startup in a coroutine: observers first, then the views, then
 * the view model loads, a one-time intercept and a visit event.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlinx.coroutines.CoroutineScope

class BroadcastChatInitLambda(val activity: BroadcastChatActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            registerObserver()

            setupToolbarView()
            setupEmptyStateView()
            setupSwipeRefresh()

            setupRecyclerView()
            setupFooter()
            viewModel.getBroadcastChat()
            viewModel.checkAvailability()

            if (isNeedShowInfoIntercept()) {
                // The flag is stored before showing, so the intercept counts as shown even if
                // showFTUEBroadcastChat throws.
                DormeLorSession.isAlreadyShownBCInfoIntercept = true
                showFTUEBroadcastChat()
            }

            googleTrackingVisitBroadcastChat()
        }
    }
}
