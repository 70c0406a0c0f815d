/*
 * Reports a push token registration result to a given handler. The auth-level status is converted
 * to the public status type before onRegistered is called. The exception is passed through as it
 * is and may be null.
 */
package unnamed

import com.sendbird.android.auth.push.AuthPushTokenRegistrationStatus
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushTokenWithStatusHandler
import com.sendbird.android.push.toPushTokenRegistrationStatus

internal class PushTokenRegisteredAction(
    private val registrationStatus: AuthPushTokenRegistrationStatus,
    private val exception: SendbirdException?,
) : (PushTokenWithStatusHandler) -> Unit {
    override fun invoke(handler: PushTokenWithStatusHandler) {
        handler.onRegistered(registrationStatus.toPushTokenRegistrationStatus(), exception)
    }
}
