/*
 * Builds, on each invoke, a log message joining the handler's tag, a fixed note that a user
 * attribute was blacklisted, and the attribute.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler
import com.moengage.core.internal.model.Attribute

class BlacklistedAttributeLogger(
    private val handler: UserAttributeHandler,
    private val attribute: Attribute
) : () -> String {

    override fun invoke(): String {
        return handler.tag + " trackUserAttribute() User attribute blacklisted. " + this.attribute;
    }
}
