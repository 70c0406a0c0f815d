/*
 * Supplies the message logged when a user attribute was already tracked and so is not sent to the
 * server.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler

class UserAttributeAlreadyTrackedLog(
    private val handler: UserAttributeHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} trackUserAttributeIfRequired() : Attribute Already tracked. Will not be sent to server."
    }
}
