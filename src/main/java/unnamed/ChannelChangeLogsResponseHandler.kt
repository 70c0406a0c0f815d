/*
 * Turns a network response for group channel change logs into one call on the optional handler. On
 * success it passes the parsed channels, deleted URLs, more-flag and token. When parsing or the
 * request fails, it passes nulls, false and the exception.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelChangeLogsHandler
import com.sendbird.android.internal.caching.sync.ChannelChangeLogsResult
import com.sendbird.android.internal.channel.ChannelManager

// Every variant of this handler reports the change logs in the same way.
class ChannelChangeLogsResponseHandler(
    private val manager: ChannelManager,
    private val handler: GroupChannelChangeLogsHandler?,
    @Suppress("UNUSED_PARAMETER") index: Int
) : ResponseHandler {
    /**
     * Response kinds other than Success and Failure reach no callback, and a null handler means
     * the outcome is dropped.
     */
    override fun onResult(response: Response) {
        if (response is Response.Success) {
            // Parsing reads the response value as a JsonObject. A SendbirdException thrown here is
            // reported in place of a result.
            val result = try {
                ChannelChangeLogsResult.newInstance(
                    manager,
                    response.value as JsonObject,
                    true
                )
            } catch (e: SendbirdException) {
                handler?.onResult(
                    null,
                    null,
                    false,
                    null,
                    e
                )
                // Returning here stops the handler from being called a second time with a result
                // that was never built.
                return
            }
            handler?.onResult(
                result.updatedChannels,
                result.deletedChannelUrls,
                result.hasMore,
                result.token,
                null
            )
        } else if (response is Response.Failure) {
            handler?.onResult(
                null,
                null,
                false,
                null,
                response.e
            )
        }
    }
}
