/*
 * Builds the log message for a received push that is not a MoEngage payload, prefixed with the
 * service's h value.
 */
package unnamed

import com.moengage.firebase.MoEFireBaseMessagingService

class MoEngagePayloadLogger(val service: MoEFireBaseMessagingService): () -> String {
    override fun invoke(): String {
        return "${service.h} onMessageReceived() : Not a MoEngage Payload."
    }
}
