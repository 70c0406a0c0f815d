/*
 * Produces a log message on demand by putting the listener's a value in front of the notification
 * method name.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class PushListenerLogLambda(private val listener: PushMessageListener) : () -> String {
    override fun invoke(): String {
        return "${listener.a} onCreateNotificationInternal() : "
    }
}
