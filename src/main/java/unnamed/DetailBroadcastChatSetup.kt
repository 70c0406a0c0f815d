/*
 * Sets up the broadcast detail screen in a fixed order: the intent goes to the view model before
 * observers are registered, then the toolbar, swipe refresh and details are set up, and the visit
 * is tracked last.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.ui.activities.DetailBroadcastChatActivity

suspend fun DetailBroadcastChatActivity.DetailBroadcastChatSetup() {
    viewModel.processIntentFromBCPage(this.intent)

    registerObserver()
    setupToolbar()
    setupSwipeRefresh()
    bindDetails()

    // track
    trackSentBroadcastDetailPageVisited()
}
