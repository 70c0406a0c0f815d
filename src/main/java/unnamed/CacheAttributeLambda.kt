/*
 * Builds, only when invoked, a log message holding the handler's tag and the attribute entity
 * about to be cached.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler
import com.moengage.core.internal.model.database.entity.AttributeEntity

class CacheAttributeLambda(
    private val handler: UserAttributeHandler,
    private val entity: AttributeEntity
) : Function0<String> {
    override fun invoke(): String = "${handler.tag} cacheAttribute() : Will cache attribute: $entity"
}
