/*
 * Applies the result of a group channel request to the local channel and then reports to the
 * optional completion handler, with operation choosing what a success does. On success, each
 * branch first changes local state and only then reports null. The change is one of: storing the
 * returned channel through the channel manager, setting or clearing the frozen flag, resetting
 * unread counts and applying a message offset, or deleting the channel from the cache. On failure,
 * each branch passes the failure reason and leaves the channel unchanged. Any other response type
 * is ignored, and the handler gets no call.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageOffset
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

/**
 * Response handler for GroupChannel requests.
 *
 * @param channel The GroupChannel associated with the request
 * @param handler The completion handler to be notified of the result
 * @param operation Selects how a successful response is applied to the channel
 */
class GroupChannelResponseHandler(
    private val channel: GroupChannel,
    private val handler: CompletionHandler?,
    private val operation: Int
) : ResponseHandler {

    override fun onResult(response: Response) {
        when (operation) {
            // Stores the returned channel
            0 -> when (response) {
                is Response.Success -> {
                    // response.value is cast to JsonObject, so a success carrying another type
                    // throws before the handler is told.
                    channel.channelManager.createChannel(ChannelType.GROUP, response.value as JsonObject)
                    runOnThreadOption(handler) { it.onResult(null) }
                }
                is Response.Failure -> runOnThreadOption(handler) { it.onResult(response.reason) }
                else -> {}
            }
            // Freezes the channel
            1 -> when (response) {
                is Response.Success -> {
                    // The flag is set before the callback, so the handler already sees the channel
                    // as frozen.
                    channel.isFrozen = true
                    runOnThreadOption(handler) { it.onResult(null) }
                }
                is Response.Failure -> runOnThreadOption(handler) { it.onResult(response.reason) }
                else -> {}
            }
            // Resets the unread counts and applies the returned message offset
            2 -> when (response) {
                is Response.Success -> {
                    // Both counts are set to zero locally before the offset from the response is
                    // applied.
                    channel.unreadMessageCount = 0
                    channel.unreadMentionCount = 0
                    // The value returned by get() is discarded, and the call is made only for its
                    // effect.
                    channel.parseMessageOffset(MessageOffset.from(response.value as JsonElement)).get()
                    runOnThreadOption(handler) { it.onResult(null) }
                }
                is Response.Failure -> runOnThreadOption(handler) { it.onResult(response.reason) }
                else -> {}
            }
            // Removes the channel from the cache
            3 -> when (response) {
                is Response.Success -> {
                    // The channel is removed from the cache by its url, and the channel object
                    // held here is not otherwise changed.
                    channel.channelManager.channelCacheManager.deleteChannel(channel.url)
                    runOnThreadOption(handler) { it.onResult(null) }
                }
                is Response.Failure -> runOnThreadOption(handler) { it.onResult(response.reason) }
                else -> {}
            }
            // Stores the returned channel
            4 -> when (response) {
                is Response.Success -> {
                    // Handled the same way as operation 0.
                    channel.channelManager.createChannel(ChannelType.GROUP, response.value as JsonObject)
                    runOnThreadOption(handler) { it.onResult(null) }
                }
                is Response.Failure -> runOnThreadOption(handler) { it.onResult(response.reason) }
                else -> {}
            }
            // Unfreezes the channel
            else -> when (response) {
                is Response.Success -> {
                    // Every operation value outside 0..4, negatives included, ends up here.
                    channel.isFrozen = false
                    runOnThreadOption(handler) { it.onResult(null) }
                }
                is Response.Failure -> runOnThreadOption(handler) { it.onResult(response.reason) }
                else -> {}
            }
        }
    }
}
