/*
 * Delivers a captured failure to a ThreadedMessagesHandler by calling onResult with both result
 * arguments null and the exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ThreadedMessagesHandler
import kotlin.jvm.internal.Lambda

class ThreadedMessagesErrorCallback(val exception: SendbirdException) : Lambda<Unit>(1), (ThreadedMessagesHandler) -> Unit {

    override fun invoke(it: ThreadedMessagesHandler) {
        it.onResult(null, null, exception)
    }
}
