/*
 * Reports a Sendbird exception to a completion handler by calling its onResult with the stored
 * exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

import kotlin.jvm.internal.Lambda

class SendbirdErrorCallback5(val exception: SendbirdException) :
    Lambda<kotlin.Unit>(1), Function1<CompletionHandler, kotlin.Unit> {
    override operator fun invoke(handler: CompletionHandler) = handler.onResult(exception)
}
