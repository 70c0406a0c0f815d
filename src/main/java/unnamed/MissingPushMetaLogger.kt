/*
 * Builds the log message, prefixed with the listener's a value, that says a push can't be shown
 * because required meta is missing.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class MissingPushMetaLogger(private val listener: PushMessageListener) : () -> String {

    override fun invoke(): String{
        return "${listener.a} onMessageReceived() : required meta to display push is missing"
    }
}
