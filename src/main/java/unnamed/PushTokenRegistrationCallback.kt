/*
 * Reports a push token registration outcome to a PushTokenWithStatusHandler. The captured auth
 * status is converted to the handler's status type first, and the exception, which may be null, is
 * passed on unchanged.
 */
package unnamed

import com.sendbird.android.auth.push.AuthPushTokenRegistrationStatus
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushTokenWithStatusHandler
import com.sendbird.android.push.toPushTokenRegistrationStatus

class PushTokenRegistrationCallback(
  private val status: AuthPushTokenRegistrationStatus,
  private val exception: SendbirdException?
): (PushTokenWithStatusHandler) -> Unit {
  override fun invoke(it: PushTokenWithStatusHandler) {
    it.onRegistered(status.toPushTokenRegistrationStatus(), exception)
  }
}
