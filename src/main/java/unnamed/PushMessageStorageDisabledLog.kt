/*
 * Builds a log line, prefixed with the listener's a value, saying storage and/or API calls are
 * disabled in onMessageReceived().
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class PushMessageStorageDisabledLog(private val listener: PushMessageListener): () -> String {
    override fun invoke(): String {
        return listener.a + " onMessageReceived() : Storage and/or API call are disabled"
    }
}
