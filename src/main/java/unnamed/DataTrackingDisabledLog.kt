/*
 * Produces a log message, prefixed with the attribute handler's tag, reporting from
 * trackUserAttribute() that data tracking is disabled.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler
import kotlin.jvm.internal.Lambda

class DataTrackingDisabledLog(
    val handler: UserAttributeHandler
) : Lambda<String>(0), Function0<String> {
    public override fun invoke(): String {
        return "${this.handler.tag} trackUserAttribute() : Data tracking is disabled"
    }
}
