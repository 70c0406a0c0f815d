/*
 * Supplies, on demand, the tagged log line stating that an action is not a navigation action.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler

class NavigationActionLog3(
    val handler: ActionHandler,
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} navigationAction() : Not a navigation action"
    }
}
