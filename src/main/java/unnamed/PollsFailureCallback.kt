/*
 * Reports a failed response to a polls handler by passing a null result and the failure's error.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.PollsHandler

class PollsFailureCallback(val failure: Response.Failure) : (PollsHandler) -> Unit {
    override fun invoke(handler: PollsHandler) {
        handler.onResult(null, failure.e);
    }
}
