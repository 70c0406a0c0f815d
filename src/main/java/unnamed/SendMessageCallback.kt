package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.UserMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with the sent message and the error.
 */
class SendMessageCallback(
    private val continuation: Continuation<Pair<UserMessage?, SendbirdException?>>
) : (UserMessage?, SendbirdException?) -> Unit {
    override fun invoke(message: UserMessage?, e: SendbirdException?) {
        continuation.resume(Pair(message, e))
    }
}
