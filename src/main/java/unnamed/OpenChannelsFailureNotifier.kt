/*
 * Reports a failed open-channels response by calling the handler's onResult with null first and
 * the failure's exception e second.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.OpenChannelsCallbackHandler

class OpenChannelsFailureNotifier(
    private val failure: Response.Failure
) : Function1<OpenChannelsCallbackHandler, Unit> {
    override fun invoke(p1: OpenChannelsCallbackHandler) {
        p1.onResult(null, failure.e)
    }
}
