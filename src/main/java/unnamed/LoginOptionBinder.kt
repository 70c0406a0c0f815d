/*
 * Serves as one callback for two uses, chosen by arity. With 0 it fills an illustration state from
 * the login option's state. With any other value it treats the argument as a clicked view and
 * forwards the click to the option's listener.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.views.components.LoginOptionCV

class LoginOptionBinder(val state: LoginOptionCV.State, val arity: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.arity) {
            0 -> {
                // The cast throws ClassCastException if the caller passes anything other than an
                // IllustrationCV.State.
                p1 as IllustrationCV.State
                LoginOptionCV.defaultIndex
                p1.illustration = this.state.illustration
                p1.componentMargin = Rectangle(Spacing.x16)
            }
            
            else -> {
                p1 as View
                LoginOptionCV.defaultIndex
                // A null onClickListener makes the click do nothing.
                this.state.onClickListener?.invoke()
            }
        }
    }
}
