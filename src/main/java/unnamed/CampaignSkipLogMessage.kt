/*
 * Produces, only when invoked, a log message prefixed with pushMessageListener.a saying the
 * campaign was skipped.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class CampaignSkipLogMessage(private val pushMessageListener: PushMessageListener) : () -> String {
    override fun invoke(): String {
        return pushMessageListener.a + " onMessageReceived() : Cannot show campaign. Either SDK is disabled or push is opted out."
    }
}
