/*
 * Completes a CompletionHandler with a SendbirdMalformedDataException saying markAsDelivered()
 * can't be used. Each call creates a new exception, and INSTANCE is the shared instance.
 */
package unnamed

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.handler.CompletionHandler

import kotlin.jvm.internal.Lambda

class MarkAsDeliveredErrorHandler(arity: Int) : Lambda<Unit>(arity), (CompletionHandler) -> Unit {

    override fun invoke(handler: CompletionHandler) {
        handler.onResult(SendbirdMalformedDataException("Can't use markAsDelivered() feature."))
    }

    companion object {
        @JvmField
        val INSTANCE = MarkAsDeliveredErrorHandler(1)
    }
}
