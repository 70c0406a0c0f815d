package unnamed

import com.weldelin.dabang.helper.ChatHelper
import com.sendbird.android.exception.SendbirdException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the helper's waiting coroutine with the invite error, null on success.
 */
class InviteUserCallback(
    private val helper: ChatHelper,
    private val continuation: Continuation<SendbirdException?>
) : (SendbirdException?) -> Unit {
    override fun invoke(e: SendbirdException?) {
        continuation.resume(e)
    }
}
