/*
 * Builds a lazily evaluated log message, prefixed with the handler's tag, that names the attribute
 * about to be sent to the server.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler
import com.moengage.core.internal.model.Attribute

class AttributeSyncLog(
    val handler: UserAttributeHandler,
    val attribute: Attribute,
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} trackUserAttribute() : Will try to sync attribute to server, attribute: $attribute"
    }
}
