/*
 * Shared callback for a connect attempt made before SendbirdChat is ready. It calls the handler's
 * onConnected with no user and a SendbirdException with code 800100. The message records whether
 * init was called and whether database setup finished, both read at call time.
 */
package unnamed

import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler

import kotlin.jvm.internal.Lambda

class ConnectHandlerNotReadyCallback(arity: Int) : Lambda<Unit>(arity), Function1<ConnectHandler, Unit> {

    override fun invoke(connectHandler: ConnectHandler) {
        connectHandler.onConnected(
            null,
            SendbirdException(
                "SendbirdChat is not ready yet..(SendbirdChat.init() called=" + SendbirdChat.initCalled +
                    ", db setup complete (if use local caching)=" + SendbirdChat.isDatabaseSetupFinished + ".)",
                800100
            )
        )
    }

    /**
     * One instance is enough because the callback holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = ConnectHandlerNotReadyCallback(1)
    }
}
