/*
 * Builds the intent-handling log message prefix from the rich push service's tag.
 */
package unnamed

import com.moengage.richnotification.internal.MoERichPushIntentService

class RichPushIntentServiceLogger(private val service: MoERichPushIntentService) : () -> String {
    override fun invoke(): String = "${service.tag} onHandleIntent() : "
}
