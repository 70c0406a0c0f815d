/*
 * Builds the log line for a push whose campaign was already shown and is being ignored. The line
 * contains the listener's tag and the payload's campaign id.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class PushCampaignAlreadyShownLogger(
            private val listener: PushMessageListener,
        ) : Function0<String> {
            override fun invoke(): String = StringBuilder().append(listener.tag).append(" onMessageReceived() : Campaign already shown, ignoring. campaign-id: ")
                .append(listener.notificationPayload.campaignId)
                .toString()
        }
