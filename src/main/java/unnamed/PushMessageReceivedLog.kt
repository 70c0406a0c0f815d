/*
 * Builds a log line, evaluated only when invoked, for a received push, prefixed with the
 * listener's a value.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class PushMessageReceivedLog(val listener: PushMessageListener): () -> String {
    override fun invoke(): String {
        return listener.a + " onMessageReceived()"
    }
}
