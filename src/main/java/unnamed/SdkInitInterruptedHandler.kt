/*
 * Fails a pending Sendbird init by calling onInitFailed on the handler. It passes a
 * SendbirdException with code 800100 wrapping an IllegalStateException, which says a consecutive
 * SendbirdChat.init() call interrupted the current init. INSTANCE is shared.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler

import kotlin.jvm.internal.Lambda

class SdkInitInterruptedHandler(arity: Int) : Lambda<Unit>(arity), (InitResultHandler) -> Unit {

    override fun invoke(handler: InitResultHandler) {
        val sendbirdException = SendbirdException(
            IllegalStateException("ChatMainExecutor is disabled. Current init process interrupted from consecutive SendbirdChat.init() call."),
            800100
        )
        handler.onInitFailed(sendbirdException)
    }

    companion object {
        @JvmField
        val INSTANCE = SdkInitInterruptedHandler(1)
    }
}
