/*
 * Turns a ButtonTnCGroupCV.State into a one-argument callback whose branch is picked by selector:
 * 0 fills a text view state with the description, Body4 style and link handling; 1 applies a
 * checkbox change; any other value copies the button's enabled flag.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.ButtonTnCGroupCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class ButtonTnCBinder(val state: ButtonTnCGroupCV.State, private val selector: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        dispatchInvoke(p1)
    }

    private fun dispatchInvoke(p1: Any?): Any = when (selector) {
        0 -> {
            p1 as TextViewCV.State

            p1.apply {
                text = state.descriptionOnly
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                isLinkTextMovementMethod = true
            }
            Unit
        }
        1 -> {
            // The new value is stored before the optional external listener runs, so the listener
            // already sees the updated state.
            p1 as Boolean
            state.checkBoxCVState.isChecked = p1
            state.externalCheckboxListener?.invoke(p1)
            Unit
        }
        else -> {
            p1 as ButtonCV.State

            p1.isEnabled = state.isButtonEnabled
            Unit
        }
    }

}
