/*
 * Builds the handleNotification log prefix from the push receiver's tag.
 */
package unnamed

import com.moengage.pushbase.internal.MoEPushReceiver

class PushReceiverTagProvider(
    private val receiver: MoEPushReceiver
) : Function0<String> {
    override fun invoke(): String {
        val tag = receiver.tag
        return "$tag handleNotification() : "
    }
}
