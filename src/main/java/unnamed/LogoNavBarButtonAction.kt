/*
 * Serves two roles by kind: kind 0 sets up a nav bar button state as a small secondary login
 * button, and any other kind forwards a click to the nav bar's listener.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.navbar.LogoNavBarCV

public class LogoNavBarButtonAction(
    public val state: LogoNavBarCV.State,
    public val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val buttonState = p as ButtonCV.State
                buttonState.buttonType = ButtonCV.ButtonType.SECONDARY
                buttonState.buttonSize = ButtonCV.ButtonSize.SMALL
                buttonState.buttonText = "Masuk"
                // The click listener is a kind 1 instance sharing the same nav bar state, so the
                // nav bar's listener is looked up when the click happens.
                buttonState.onClickListener = LogoNavBarButtonAction(state, 1)
            }
            else -> {
                // p is ignored here, and nothing happens if no listener is set.
                state.onClickButtonListener?.invoke()
            }
        }
    }
}
