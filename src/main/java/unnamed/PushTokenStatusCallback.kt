/*
 * Receives a push token registration status and an optional error, wraps both in a
 * PushTokenRegistrationCallback and hands it to runOnThreadOption with the given handler.
 */
package unnamed

import com.sendbird.android.auth.push.AuthPushTokenRegistrationStatus
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushTokenWithStatusHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import unnamed.PushTokenRegistrationCallback

class PushTokenStatusCallback(
    private val handler: PushTokenWithStatusHandler?,
) : (AuthPushTokenRegistrationStatus, SendbirdException?) -> Unit {
    override fun invoke(status: AuthPushTokenRegistrationStatus, e: SendbirdException?) {
        // The nullable handler is forwarded unchanged; what happens when it is null is left to
        // runOnThreadOption.
        runOnThreadOption(handler, PushTokenRegistrationCallback(status, e))
    }
}
