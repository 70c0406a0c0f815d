/*
 * Builds a log line, prefixed with the listener's tag, noting that a push not sent through
 * MoEngage was received.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class NonMoEngagePushMessage(private val listener: PushMessageListener) : () -> String {
    override fun invoke() =
        "${listener.tag} onMessageReceived() : Non-MoEngage push received"
}
