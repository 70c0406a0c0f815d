package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessageHandler
import com.sendbird.android.message.BaseMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine once the meta array values are added, whatever the outcome.
 */
class AddMetaValuesCallback(private val continuation: Continuation<Unit>) : BaseMessageHandler {
    override fun onResult(message: BaseMessage?, e: SendbirdException?) {
        continuation.resume(Unit)
    }
}
