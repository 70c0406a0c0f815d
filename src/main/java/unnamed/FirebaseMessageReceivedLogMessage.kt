/*
 * Builds the onMessageReceived log text by appending a fixed suffix to the service's h.
 */
package unnamed

import com.moengage.firebase.MoEFireBaseMessagingService

class FirebaseMessageReceivedLogMessage(
    private val service: MoEFireBaseMessagingService,
) : () -> String {
    override fun invoke(): String {
        return service.h + " onMessageReceived() : "
    }
}
