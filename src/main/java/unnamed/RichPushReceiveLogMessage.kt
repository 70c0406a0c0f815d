/*
 * Builds, only when invoked, the log line for the rich push receiver starting to process an
 * intent, prefixed with receiver.a.
 */
package unnamed

import com.moengage.richnotification.internal.MoERichPushReceiver
import kotlin.jvm.internal.Lambda

class RichPushReceiveLogMessage(val receiver: MoERichPushReceiver) : Lambda<String>(0), Function0<String> {
    override fun invoke() = "${receiver.a} onReceive() : Will attempt to process intent"
}
