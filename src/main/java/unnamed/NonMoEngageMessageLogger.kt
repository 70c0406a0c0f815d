/*
 * Builds, on demand, the log line for when the push listener receives a push that is not from
 * MoEngage.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class NonMoEngageMessageLogger(private val listener: PushMessageListener) : () -> String {
    override fun invoke(): String {
        return "${listener.tag} onNonMoEngageMessageReceived() : Callback for non-moengage push received."
    }
}
