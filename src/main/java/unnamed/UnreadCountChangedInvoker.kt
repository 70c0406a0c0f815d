/*
 * Passes a fixed total unread count and a per-key count map to each user event handler it is
 * invoked with.
 */
package unnamed

public class UnreadCountChangedInvoker(
  private val totalUnreadCount: kotlin.Int,
  private val unreadCountMap: Map<String, Int>,
) : kotlin.Function1<com.sendbird.android.handler.UserEventHandler, kotlin.Unit> {
  override fun invoke(it: com.sendbird.android.handler.UserEventHandler) {
    it.onTotalUnreadMessageCountChanged(totalUnreadCount, unreadCountMap)
  }
}
