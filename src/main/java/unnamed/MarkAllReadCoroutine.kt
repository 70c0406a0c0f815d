package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity

/** Coroutine that marks all messages as read for the current channel. */
suspend fun markAllReadCoroutine(activity: DetailChannelActivity) {
    // The current channel is read when this coroutine runs, not when it is launched.
    activity.viewModel.markAllMessagesAsRead(activity.viewModel.currentChannel)
}
