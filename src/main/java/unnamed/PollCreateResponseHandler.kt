/*
 * Turns a poll API response into a Poll and delivers it to an optional callback. On Success, the
 * poll is built from the JSON body using the manager's a and the manager itself. On Failure, the
 * error is passed with a null poll. Both kind branches run the same steps.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.handler.PollHandler
import com.sendbird.android.internal.poll.PollManager
import com.sendbird.android.poll.Poll

public class PollCreateResponseHandler(
    public val pollManager: PollManager,
    public val handler: PollHandler?,
    public val kind: Int
) : ResponseHandler<JsonObject> {

    /**
     * A response that is neither Success nor Failure triggers no callback.
     */
    override fun onResult(response: Response<JsonObject>) {
        when (kind) {
            0 -> {
                if (response is Response.Success) {
                    val poll = Poll.newInstance(pollManager.a, pollManager, response.value)
                    // When handler is null, the result is dropped without notice.
                    handler?.onResult(poll, null)
                } else if (response is Response.Failure) {
                    // On failure only the error is delivered, and the poll argument is null.
                    handler?.onResult(null, response.e)
                }
            }
            else -> {
                if (response is Response.Success) {
                    val poll = Poll.newInstance(pollManager.a, pollManager, response.value)
                    handler?.onResult(poll, null)
                } else if (response is Response.Failure) {
                    handler?.onResult(null, response.e)
                }
            }
        }
    }
}
