/*
 * Builds the log line for an attempt to track a user attribute only when invoked. It starts with
 * the handler's tag and ends with the attribute's string form.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler
import com.moengage.core.internal.model.Attribute

public class UserAttributeTrackLog2 : Function0<String> {
    public constructor(userAttributeHandler: UserAttributeHandler, attribute: Attribute) : super() {
        this.userAttributeHandler = userAttributeHandler
        this.attribute = attribute
    }

    public val userAttributeHandler: UserAttributeHandler
    public val attribute: Attribute

    override fun invoke(): String {
        val tag = userAttributeHandler.tag
        return "$tag trackUserAttribute() : Will try to track user attribute: $attribute"
    }
}
