/*
 * Turns a network response into a call on a count handler, with type choosing which integer field
 * of the JSON body is read: 0 reads group_channel_count, 1 unread_feed_count, 2 count, and any
 * other value unread_count. A success delivers that number and a failure delivers the response
 * itself, each wrapped in a callback object that is handed with the handler to runOnThreadOption.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.SendbirdChat
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.handler.CountHandler
import com.sendbird.android.internal.utils.runOnThreadOption

// type selects which count field is read from the response and which callback receives it
class CountResponseHandler(
    private val handler: CountHandler?,
    private val type: Int
) : ResponseHandler {
    /**
     * A response that is neither Success nor Failure produces no callback. The success value is
     * cast to JsonObject, so a body of another type throws instead of reaching the handler.
     */
    override fun onResult(response: Response) {
        val chat = SendbirdChat
        when (type) {
            0 -> {
                if (response is Response.Success) {
                    // 0 is passed to getIntOrDefault as the fallback value for this field.
                    val groupChannelCount = (response.value as JsonObject).getIntOrDefault("group_channel_count", 0)
                    runOnThreadOption(handler, CountResultCallback(groupChannelCount))
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler, CountFailureCallback(response))
                }
                return
            }
            1 -> {
                if (response is Response.Success) {
                    val unreadCount = (response.value as JsonObject).getIntOrDefault("unread_feed_count", 0)
                    runOnThreadOption(handler, CountHandlerCallback(unreadCount))
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler, CountFailureHandler(response))
                }
                return
            }
            2 -> {
                if (response is Response.Success) {
                    val unreadCount = (response.value as JsonObject).getIntOrDefault("count", 0)
                    runOnThreadOption(handler, CountResultNotifier(unreadCount))
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler, CountFailureNotifier(response))
                }
                return
            }
            else -> {
                // Every type above 2, and any negative type, lands in this branch.
                if (response is Response.Success) {
                    val unreadCount = (response.value as JsonObject).getIntOrDefault("unread_count", 0)
                    runOnThreadOption(handler, CountResultCallback2(unreadCount))
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler, CountFailureCallback2(response))
                }
                return
            }
        }
    }
}
