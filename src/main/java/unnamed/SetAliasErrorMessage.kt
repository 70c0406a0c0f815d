/*
 * Builds, when invoked, a log message saying setAlias got an invalid unique id, prefixed by the
 * handler's tag and ending with the tracked attribute value.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler
import com.moengage.core.internal.model.database.entity.AttributeEntity

class SetAliasErrorMessage(
    val handler: UserAttributeHandler,
    val entity: AttributeEntity
): Function0<String> {

    override fun invoke(): String =
        handler.tag + " setAlias() : Not a valid unique id. Tracked Value: ${entity.value}"
}
