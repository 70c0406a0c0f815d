/*
 * Receives a push token registration status and an optional error. It wraps both in a
 * PushTokenRegisteredAction and passes that, together with the handler, to runOnThreadOption.
 */
package unnamed

import com.sendbird.android.auth.push.AuthPushTokenRegistrationStatus
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushTokenWithStatusHandler
import com.sendbird.android.internal.utils.runOnThreadOption

public class PushTokenStatusCallback2(
  public val handler: PushTokenWithStatusHandler,
) : (AuthPushTokenRegistrationStatus, SendbirdException?) -> Unit {
  override fun invoke(status: AuthPushTokenRegistrationStatus, e: SendbirdException?) {
    runOnThreadOption(handler, PushTokenRegisteredAction(status, e))
  }
}
