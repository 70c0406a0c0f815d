/*
 * Turns a poll API response into a Poll object, or an error, and delivers it to an optional
 * handler. Both branches behave alike. On success, a Poll is built from the channel and the JSON
 * body and passed with a null error. On failure, a null poll is passed with the response's
 * exception.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.PollHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.poll.Poll

/**
 * Passes a poll response to [handler]; [branch] selects which of the two merged callbacks this is.
 */
class PollResponseHandler(
    private val channel: BaseChannel,
    private val handler: PollHandler?,
    private val branch: Int,
) : ResponseHandler<JsonObject> {

    override fun onResult(response: Response<JsonObject>) {
        // The branch value picks between two callback roles, but the handling code is the same in
        // each.
        when (branch) {
            0 -> {
                if (response is Response.Success) {
                    // The Poll is created from the raw JSON value together with two values taken
                    // from the channel.
                    val poll = Poll.newInstance(channel.a, channel.c_2.pollManager, response.value)
                    // Delivery goes through runOnThreadOption with the nullable handler rather
                    // than calling the handler directly.
                    runOnThreadOption(handler) { it.onResult(poll, null) }
                } else if (response is Response.Failure) {
                    // A failure reports a null poll with the exception, so the handler can tell
                    // the two outcomes apart by which argument is null.
                    runOnThreadOption(handler) { it.onResult(null, response.e) }
                }
            }
            else -> {
                if (response is Response.Success) {
                    val poll = Poll.newInstance(channel.a, channel.c_2.pollManager, response.value)
                    runOnThreadOption(handler) { it.onResult(poll, null) }
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler) { it.onResult(null, response.e) }
                }
            }
        }
    }
}
