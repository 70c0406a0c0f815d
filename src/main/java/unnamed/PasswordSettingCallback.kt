/*
 * Routes a callback argument by listenerType: 0 casts it to View and fires the confirm listener,
 * while any other value forwards it as String? to the old-password error listener.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.views.components.PasswordSettingCV

class PasswordSettingCallback(
    val state: PasswordSettingCV.State,
    val listenerType: Int
) : (Any?) -> Unit {
    override  fun invoke(p1: Any?)  {
        when (listenerType) {
            0 -> {
                p1 as View
                state.confirmButtonListener.invoke()
            }
            else -> state.oldPasswordErrorListener.invoke(p1 as String?)
        }
    }
}
