/*
 * Builds the onCreateNotification log prefix, starting with the listener's a value.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class CreateNotificationLogger(private val listener: PushMessageListener) : Function0<String> {
    override fun invoke(): String {
        return "${listener.a} onCreateNotification() : "
    }
}
