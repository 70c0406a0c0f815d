package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler

/**
 * Lazily builds the message for an attribute name that is null or empty, after the handler's tag.
 */
class TrackUserAttributeLog(private val handler: UserAttributeHandler) : Function0<String> {
    override fun invoke(): String = this.handler.tag + " trackUserAttribute() Attribute name cannot be null or empty."
}
