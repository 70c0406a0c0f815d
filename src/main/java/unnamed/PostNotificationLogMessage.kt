/*
 * Log message noting the callback after a notification is shown, prefixed with the listener's a
 * value and built on invoke.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener
import kotlin.jvm.internal.Lambda

class PostNotificationLogMessage(@JvmField val listener: PushMessageListener) : Lambda<String>(0), Function0<String> {

   override fun invoke(): String {
      return "${listener.a} onPostNotificationReceived() : Callback after notification shown"
   }
}
