/*
 * Callable that registers a push token with the current Sendbird user manager, converting the
 * token type and wrapping the optional handler in a status callback.
 */
package unnamed

import com.sendbird.android.SendbirdChat
import com.sendbird.android.handler.PushTokenWithStatusHandler
import com.sendbird.android.push.PushTokenType
import com.sendbird.android.push.toAuthPushTokenType

import java.util.concurrent.Callable

internal class PushTokenRegistrationTask(
    private val tokenType: PushTokenType,
    private val pushToken: String,
    private val isUnique: Boolean,
    private val isSecure: Boolean,
    private val handler: PushTokenWithStatusHandler?
) : Callable<Unit> {

    override fun call() {
        // The fifth argument is always true, whatever was passed to the constructor.
        SendbirdChat.authMain.currentUserManager.registerPushToken(tokenType.toAuthPushTokenType(), pushToken, isUnique, isSecure, true, PushTokenStatusCallback(handler))
    }
}
