/*
 * Captures a SendbirdException that may be null and, when applied to a CompletionHandler, reports
 * it through onResult exactly as captured, null included.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

class ExceptionResultRunnable3(@JvmField val exception: SendbirdException?) : Lambda<Unit>(1), Function1<CompletionHandler, Unit> {

    override fun invoke(completionHandler: CompletionHandler) {
        completionHandler.onResult(exception)
    }
}
