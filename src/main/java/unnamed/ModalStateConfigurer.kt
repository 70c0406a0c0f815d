/*
 * Fills a modal's state with its texts, a tertiary secondary button, a two-line title limit and
 * click and dismiss listeners. Both type branches apply the same configuration. The dismissed ref
 * is shared mutable state: the first button press sets it and runs that button's action, and later
 * presses on either button do nothing. The dismiss listener reports the flag to onDismiss.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import kotlin.jvm.internal.Ref

class ModalStateConfigurer(
    private val title: String,
    private val subtitle: CharSequence,
    private val rightButtonText: String,
    private val leftButtonText: String,
    private val dismissed: Ref.BooleanRef,
    private val rightAction: () -> Unit,
    private val leftAction: () -> Unit,
    private val onDismiss: (Boolean) -> Unit,
    private val type: Int
) : (DefaultModalCV.State) -> Unit {

    /**
     * The listeners capture this instance's dismissed ref, so every state configured through it
     * shares one guard.
     */
    override fun invoke(state: DefaultModalCV.State) {
        when (type) {
            0 -> {
                state.title = title
                state.subtitle = subtitle
                state.rightButtonText = rightButtonText
                state.leftButtonText = leftButtonText
                state.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                state.titleMaxLines = 2
                // Example: tapping right and then left runs only rightAction, because the first
                // tap already set the shared flag.
                state.rightButtonOnClickListener = {
                    if (!dismissed.element) {
                        dismissed.element = true
                        rightAction()
                    }
                }
                state.leftButtonOnClickListener = {
                    if (!dismissed.element) {
                        dismissed.element = true
                        leftAction()
                    }
                }
                // Passes the flag's current value, which is true once either button has been
                // pressed.
                state.onDismissListener = {
                    onDismiss(dismissed.element)
                }
            }
            else -> {
                state.title = title
                state.subtitle = subtitle
                state.rightButtonText = rightButtonText
                state.leftButtonText = leftButtonText
                state.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                state.titleMaxLines = 2
                state.rightButtonOnClickListener = {
                    if (!dismissed.element) {
                        dismissed.element = true
                        rightAction()
                    }
                }
                state.leftButtonOnClickListener = {
                    if (!dismissed.element) {
                        dismissed.element = true
                        leftAction()
                    }
                }
                state.onDismissListener = {
                    onDismiss(dismissed.element)
                }
            }
        }
    }
}
