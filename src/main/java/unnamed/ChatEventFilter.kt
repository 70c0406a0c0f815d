/*
 * Holds static filters for chat events in a channel; both ignore their arguments, so no event is
 * ever skipped.
 */
package unnamed

import com.weldelin.dabang.helper.ChatHelper

internal abstract class ChatEventFilter {
  companion object {
    /** Always returns false. */
    @JvmStatic
    fun shouldSkipEvent(event: ChatHelper.Event?, channelUrl: String): Boolean {
      return false
    }
    /** Delegates to [shouldSkipEvent]. */
    @JvmStatic
    fun shouldSkipChannelEvent(event: ChatHelper.Event?, channelUrl: String): Boolean {
      return shouldSkipEvent(event, channelUrl)
    }
  }
}
