/*
 * Lazily builds the onReceive log prefix from the push receiver's tag.
 */
package unnamed

import com.moengage.pushbase.internal.MoEPushReceiver

class PushReceiverLogMessage internal constructor(
    private val receiver: MoEPushReceiver
) : Function0<String> {
    override fun invoke(): String = "${receiver.tag} onReceive() : "
}
