/*
 * Lazily builds a log prefix from the listener's a field followed by the isNotificationRequired()
 * label.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

import kotlin.jvm.internal.Lambda

class IsNotificationRequiredLogMessage(val listener: PushMessageListener) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return listener.a + " isNotificationRequired() : "
    }
}
