/*
 * Wraps a Sendbird connect handler so that its result goes through runOnThreadOption instead of
 * straight to the wrapped handler.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.user.User

class ConnectCallbackWrapper (private val connectId: String, private val handler: ConnectHandler) : ConnectHandler {

    override fun onConnected(user: User?, e: SendbirdException?) {
        // The connect id, user and error are bundled into a ConnectResultDispatcher that is passed
        // along with the wrapped handler.
        runOnThreadOption(handler, ConnectResultDispatcher(connectId, user, e))
    }
}
