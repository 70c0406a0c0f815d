/*
 * Builds a log line only when invoked, joining the listener's a field, a fixed custom-action text
 * and the payload.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class CustomActionLogMessage2(
    private val pushMessageListener: PushMessageListener,
    private val payload: String
) : Function0<String> {
    override fun invoke(): String {
        val sb = StringBuilder()
        sb.append(pushMessageListener.a)
        sb.append(" handleCustomAction() : Custom action callback. Payload")
        sb.append(payload)
        return sb.toString()
    }
}
