/*
 * Reports a not-ready failure to a connect handler: onConnected receives no user and an exception
 * whose message embeds the init-called and database-setup flags.
 */
package unnamed

import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler

object NotReadyConnectHandler : Function1<ConnectHandler, Unit> {
    override fun invoke(handler: ConnectHandler) {
        val chat = SendbirdChat
        handler.onConnected(null, SendbirdException("SendbirdChat is not ready yet..(SendbirdChat.init() called=" + chat.initCalled + ", db setup complete (if use local caching)=" + chat.isDatabaseSetupFinished + ".)", 800100))
    }
}
