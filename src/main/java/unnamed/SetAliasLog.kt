/*
 * Returns a setAlias log prefix made from the handler's tag each time it is invoked.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler

class SetAliasLog(private val handler: UserAttributeHandler) : Function0<String> {
    override fun invoke(): String = "${handler.tag} setAlias() : "
}
