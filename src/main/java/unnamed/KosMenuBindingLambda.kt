/*
 * With code 0, copies the menu state's icon into the badge icon state; any other code runs the
 * menu's click callback, or does nothing when that callback is null.
 */
package unnamed

import com.weldelin.dabang.views.components.DarkBadgeIconCV
import com.weldelin.dabang.views.components.OwnerManageKosMenuCV

class KosMenuBindingLambda(val state: OwnerManageKosMenuCV.State, val arity: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (arity) {
            0 -> {
                (p1 as DarkBadgeIconCV.State).apply {
                    icon = state.menuIcon
                }
            }
            else -> {
                state.onClickCallback?.invoke()
            }
        }
    }
}
