/*
 * Builds a lazily evaluated log line reporting a saved user attribute, made of the handler's tag
 * and the attribute entity's text.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler
import com.moengage.core.internal.model.database.entity.AttributeEntity

class UserAttributeSavedLogMessage(private val handler: UserAttributeHandler, private val entity: AttributeEntity) : () -> String {
  override operator fun invoke(): String = handler.tag + " trackUserAttribute(): Saved user attribute: $entity"
}
