/*
 * Lazily builds the setAlias() log message stating that data tracking is disabled, prefixed by the
 * handler's tag.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler

class SetAliasDisabledLog(
    private val userAttributeHandler: UserAttributeHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${userAttributeHandler.tag} setAlias() : Data tracking is disabled"
    }
}
