/*
 * Produces a log line, evaluated only when invoked, from navigateAction() stating that the client
 * handled navigation.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import kotlin.jvm.internal.Lambda

class NavigationHandledLog(
    val handler: ActionHandler
) : Lambda<String>(0), Function0<String> {
    public override fun invoke(): String {
        return "${this.handler.c} navigateAction() : Navigation handled by client."
    }
}
