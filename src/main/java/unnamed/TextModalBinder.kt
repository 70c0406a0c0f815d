/*
 * A single function class that plays three roles, chosen by $type. With 0 it configures a
 * ButtonGroupCV.State from the modal's state. With 1 it acts as the right button's click listener,
 * and with any other value as the left button's. The type 0 setup installs new instances with
 * types 1 and 2 as the primary and secondary listeners, so the right button maps to primary and
 * the left to secondary.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.ui.components.TextModalCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV

internal class TextModalBinder(
    private val modal: TextModalCV,
    private val `$type`: Int
) : (Any) -> Unit {
    override fun invoke(component: Any) {
        when (`$type`) {
            0 -> {
                val state: ButtonGroupCV.State = component as ButtonGroupCV.State
                state.isPrimaryButtonEnabled = true
                state.isSecondaryButtonEnabled = true
                state.componentPadding = Rectangle(Spacing.x0, Spacing.x16)
                state.primaryButtonText = modal.state.rightButtonText
                state.secondaryButtonText = modal.state.leftButtonText
                // These listeners look up the modal's state only when clicked, so later changes to
                // the modal's button listeners still take effect.
                state.primaryButtonOnClickListener = TextModalBinder(modal, 1)
                state.secondaryButtonOnClickListener = TextModalBinder(modal, 2)
            }

            1 -> {
                val view: View = component as View
                val listener: ((View) -> Unit)? = (modal.state.rightButtonOnClickListener)
                if (listener != null) {
                    listener.invoke(view)
                }
            }

            else -> {
                val view2: View = component as View
                val listener2: ((View) -> Unit)? = (modal.state.leftButtonOnClickListener)
                if (listener2 != null) {
                    listener2.invoke(view2)
                }
            }
        }
    }
}
