/*
 * Formats, when invoked, a log line with the handler's tag saying that the entity's value is not
 * an acceptable unique id.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler
import com.moengage.core.internal.model.database.entity.AttributeEntity

class UserAttributeIdErrorLog(
    private val handler: UserAttributeHandler,
    private val entity: AttributeEntity
) : Function0<String> {
    override fun invoke(): String =
        "${handler.tag} trackUserAttribute() Not an acceptable unique id ${entity.value}"
}
