/*
 * Initializes the broadcast chat preview screen. The launching intent is processed first, and then
 * tracking, view setup, observer registration and rendering run in sequence.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.ui.activities.PreviewBroadcastChatActivity

suspend fun PreviewBroadcastChatInitializer(activity: PreviewBroadcastChatActivity) {
    activity.viewModel.processIntent(activity.intent)

    activity.trackBCPreviewMessageVisited()
    activity.setupToolbarView()
    activity.setupFrameView()
    activity.setupButtonCV()
    activity.registerObserver()
    activity.renderKostBroadcast()
    activity.renderPreviewMessage()
}
