package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessageHandler
import com.sendbird.android.message.BaseMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine once the message meta array keys are created, whatever the
 * outcome.
 */
class CreateMetaKeysCallback(private val continuation: Continuation<Unit>) : BaseMessageHandler {
    override fun onResult(message: BaseMessage?, e: SendbirdException?) {
        continuation.resume(Unit)
    }
}
