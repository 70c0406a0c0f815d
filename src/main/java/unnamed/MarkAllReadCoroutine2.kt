/*
 * Suspending inline helper that asks the activity's view model to mark every message in its
 * current channel as read.
 */
package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity

@Suppress("NOTHING_TO_INLINE")
public inline suspend fun markAllRead(activity: DetailChannelActivity) {
  activity.viewModel.markAllMessagesAsRead(activity.viewModel.currentChannel)
}
