/*
 * Delivers the stored Sendbird exception, which may be null, to each completion handler it is
 * invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

internal class SendbirdExceptionResultCallback(val result: SendbirdException?) : Function1<CompletionHandler, Unit> {

    override fun invoke(it: CompletionHandler): Unit {
        return it.onResult(result)
    }
}
