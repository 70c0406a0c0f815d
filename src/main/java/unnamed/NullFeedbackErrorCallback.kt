/*
 * Delivers an invalid-arguments error about a null feedback on deletion to a completion handler;
 * holding no state, one shared instance serves every caller.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.CompletionHandler

internal class NullFeedbackErrorCallback private constructor() : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) =
        it.onResult(SendbirdInvalidArgumentsException("deleteFeedback. feedback is null"))

    internal companion object {
        val instance = NullFeedbackErrorCallback()
    }
}
