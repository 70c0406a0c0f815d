/*
 * Builds the log text for when the rich push service finds a current index of -1 and resets it,
 * prefixed with service.a.
 */
package unnamed

import com.moengage.richnotification.internal.MoERichPushIntentService

class RichPushIndexResetMessage(private val service: MoERichPushIntentService) :
    Function0<String> {
    override fun invoke(): String =
        "${service.a} onHandleIntent() : Current index is -1 resetting to starting position."
}
