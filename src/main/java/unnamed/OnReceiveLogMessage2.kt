package unnamed

import com.moengage.richnotification.internal.MoERichPushReceiver

/**
 * Places the receiver's a value before the onReceive() label to form a log prefix.
 */
class OnReceiveLogMessage2(private val receiver: MoERichPushReceiver) : Function0<String> {
    override fun invoke(): String {
        return "${receiver.a} onReceive() : "
    }
}
