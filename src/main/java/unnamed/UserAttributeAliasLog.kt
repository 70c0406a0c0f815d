/*
 * Builds the setAlias log message only when invoked, prefixed with the handler's tag and including
 * the attribute's string form.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler
import com.moengage.core.internal.model.Attribute

class UserAttributeAliasLog(
  public val handler: UserAttributeHandler,
  public val attribute: Attribute,
) : () -> String {
    override fun invoke(): String {
        return handler.tag + " setAlias() : Will try to track alias: $attribute"
    }
}
