/*
 * Handles the server reply for one open channel request. Kind 0 removes the channel from the
 * shared set of entered channels, and any other kind adds it. On success, kind 0 reports
 * completion directly, while other kinds refresh the channel first. On failure, both kinds hand
 * the response to the completion handler. Callbacks are delivered through runOnThreadOption.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class OpenChannelResponseHandler(
    private val channel: OpenChannel,
    private val handler: CompletionHandler,
    private val kind: Int
) : ResponseHandler {

    override fun onResult(response: Response) {
        when (kind) {
            0 -> {
                when (response) {
                    is Response.Success -> {
                        // After removal, the reply's participant_count is written to u when it is
                        // present as an int; otherwise u keeps its value.
                        OpenChannel.removeChannelFromEntered(channel.url)
                        (response.value as ReceiveSBCommand).json
                            .getIntOrNull("participant_count")
                            ?.let { participantCount ->
                                channel.u = participantCount
                            }
                        // The handler hears of success only after the local state above is
                        // updated.
                        handler.runOnThreadOption(EmptyCompletionCallback2.INSTANCE)
                    }

                    is Response.Failure -> {
                        handler.runOnThreadOption(FailureCallbackRunnable(response))
                    }
                }
            }

            else -> {
                when (response) {
                    is Response.Success -> {
                        OpenChannel.addEnteredChannel(channel)
                        // The handler is passed to ChannelRefreshCallback rather than called here,
                        // so it is not called until the refresh goes through that callback.
                        channel.refresh(ChannelRefreshCallback(handler, 9))
                    }

                    is Response.Failure -> {
                        handler.runOnThreadOption(CompletionFailureCallback2(response))
                    }
                }
            }
        }
    }
}
