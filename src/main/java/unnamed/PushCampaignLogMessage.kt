/*
 * Builds, on invoke, a tagged log line saying a campaign is saved to the inbox, not shown in the
 * drawer.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

internal class PushCampaignLogMessage(private val listener: PushMessageListener) : () -> String {
    override fun invoke(): String =
        listener.tag + " onMessageReceived() : Campaign need not be shown in notification drawer. " +
            "Will be saved in inbox."
}
