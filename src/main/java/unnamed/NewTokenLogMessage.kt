/*
 * Builds the log line prefix for onNewToken, starting with the messaging service's h value.
 */
package unnamed

import com.moengage.firebase.MoEFireBaseMessagingService

class NewTokenLogMessage(private val service: MoEFireBaseMessagingService):
    Function0<String> {

    override fun invoke(): String = "${service.h} onNewToken() : "
}
