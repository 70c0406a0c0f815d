/*
 * Lazily builds the log line saying custom attributes are tracked rather than cached.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler

class UserAttributeTrackLog3(private val handler: UserAttributeHandler) :
    Function0<String> {
    override fun invoke(): String {
        return handler.tag +
            " trackUserAttribute() : No need to cache custom attributes, will track attribute."
    }
}
