/*
 * Reports the stored Sendbird error to a polls handler, passing null as the result so the handler
 * receives only the error.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PollsHandler

internal final class PollsErrorReporter(private val error: SendbirdException) : Function1<PollsHandler, Unit> {
    override fun invoke(handler: PollsHandler) {
        handler.onResult(
            null,
            error
        )
    }
}
