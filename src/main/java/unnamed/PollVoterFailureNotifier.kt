/*
 * Reports a failed poll voter query to a handler, passing no result and the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.PollVoterListQueryResultHandler

class PollVoterFailureNotifier(private val failure: Response.Failure) : Function1<PollVoterListQueryResultHandler, Unit> {
    override fun invoke(p1: PollVoterListQueryResultHandler) {
        p1.onResult(null, this.failure.e)
    }
}
