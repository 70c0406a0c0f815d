/*
 * Builds a log line reporting a received notification's payload, prefixed with the push helper's
 * tag.
 */
package unnamed

import com.moengage.pushbase.MoEPushHelper

class PayloadLogLambda(private val helper: MoEPushHelper, private val payload: Map<*, *>) :
    Function0<String> {
    override fun invoke(): String = "${helper.tag} logNotificationReceived() : Payload: $payload"
}
