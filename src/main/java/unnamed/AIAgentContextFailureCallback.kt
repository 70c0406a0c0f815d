/*
 * Delivers a stored failure to an AI agent context handler by calling its onResult with a null
 * result and the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.AIAgentContextHandler

import kotlin.jvm.internal.Lambda

class AIAgentContextFailureCallback(val failure: Response.Failure) :
    Lambda<kotlin.Unit>(1), Function1<AIAgentContextHandler, kotlin.Unit> {
    override operator fun invoke(handler: AIAgentContextHandler) =
        handler.onResult(null, failure.e)
}
