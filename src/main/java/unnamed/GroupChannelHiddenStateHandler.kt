/*
 * Handles the server's reply to a request that hides a group channel. On success it marks the
 * channel hidden, with or without auto-unhide, and when resetUnreadCounts is set it zeroes the
 * unread and mention counts and applies the message offset from the reply. It then reports null to
 * the completion handler; on failure it passes the response's exception instead.
 */
package unnamed

import com.google.gson.JsonElement
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.HiddenState
import com.sendbird.android.channel.MessageOffset
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class GroupChannelHiddenStateHandler(
    val channel: GroupChannel,
    val allowAutoUnhide: Boolean,
    val resetUnreadCounts: Boolean,
    val completionHandler: CompletionHandler?
) : ResponseHandler<JsonElement> {
    override fun onResult(response: Response<JsonElement>) {
        val ch = channel
        val handler = completionHandler
        if (response is Response.Success) {
            ch.setHiddenState(
                if (allowAutoUnhide) HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE
                else HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE
            )
            if (resetUnreadCounts) {
                ch.setUnreadMessageCount(0)
                ch.setUnreadMentionCount(0)
                // The offset is built from the raw JSON reply, and the value unwrapped by get() is
                // not used.
                ch.parseMessageOffset(MessageOffset.from(response.value))
                    .get()
            }
            runOnThreadOption(handler) { it.onResult(null) }
        }
        else if (response is Response.Failure) {
            runOnThreadOption(handler) { it.onResult(response.e) }
        }
    }
}
