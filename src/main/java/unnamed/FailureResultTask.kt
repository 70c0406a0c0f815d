/*
 * Reports a failed response to an AI agent context handler by passing a null result together with
 * the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.AIAgentContextHandler

class FailureResultTask(private val failure: Response.Failure) : (AIAgentContextHandler) -> Unit {
    override fun invoke(handler: AIAgentContextHandler) {
        handler.onResult(null, failure.e)
    }
}
