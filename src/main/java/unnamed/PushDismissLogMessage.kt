/*
 * Produces a log line made of the listener's a value followed by the dismissNotificationAfterClick
 * label.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class PushDismissLogMessage(
    private val pushMessageListener: PushMessageListener
) : Function0<String> {

    override fun invoke(): String {
        return pushMessageListener.a + " dismissNotificationAfterClick() : "
    }
}
