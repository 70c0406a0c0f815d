/*
 * Supplies a log line, built only when invoked and prefixed with the listener's a value, that
 * announces an attempt to build a rich notification.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class RichNotificationLogMessage(
  val listener: PushMessageListener,
) : () -> String {
  override fun invoke(): String {
    return "${listener.a} onMessageReceived() : Will try to build rich notification."
  }
}
