/*
 * Builds the log prefix for push payload handling, starting with the helper's tag.
 */
package unnamed

import com.moengage.pushbase.internal.PushHelper

class PushPayloadLogger(private val pushHelper: PushHelper) : Function0<String> {
    override fun invoke(): String {
        return pushHelper.tag + " handlePushPayload() : "
    }
}
