/*
 * Builds, on each call, the log text for a PushMessageListener's discarded-notification callback.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class PushNotificationDiscardedCallbackLog(private val listener: PushMessageListener) : () -> String {
  override fun invoke(): String = "${listener.a} onNotificationNotRequired() : Callback for discarded notification"
}
