/*
 * Delivers a completion result, null when successful, to an optional handler via
 * runOnThreadOption, wrapped in an ExceptionResultTask.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class ResultCallbackDispatcher(private val handler: CompletionHandler?) : (SendbirdException?) -> Unit {
    override fun invoke(error: SendbirdException?) {
        runOnThreadOption(handler, ExceptionResultTask(error))
    }

}
