/*
 * Lazily builds a log prefix from the receiver's tag for onReceive.
 */
package unnamed

import com.moengage.pushbase.internal.MoEPushReceiver

internal class MoEPushReceiverTagLog(private val receiver: MoEPushReceiver) : Function0<String> {
  override fun invoke(): String {
    return receiver.tag + " onReceive() : "
  }
}
