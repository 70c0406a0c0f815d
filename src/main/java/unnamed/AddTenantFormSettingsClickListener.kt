/*
 * Sets up the fragment's large primary "next" button and handles its clicks, using one class for
 * both jobs. The variant 0 instance fills in a button state. It then sets a new variant 1 instance
 * as that state's click listener, and that instance sends each click to the fragment's button
 * handler. Both branches return Unit.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.R
import com.dormelor.pay.ui.fragments.AddTenantFormSettingsFragment

// variant 0 binds the next button, any other value handles its click
class AddTenantFormSettingsClickListener(private val fragment: AddTenantFormSettingsFragment,         private val variant: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> {
                // The caller must pass a ButtonCV.State for variant 0, or the cast throws.
                val buttonState = o as ButtonCV.State
                buttonState.buttonText = fragment.getString(R.string.action_next)
                buttonState.buttonSize = ButtonCV.ButtonSize.LARGE
                buttonState.buttonType = ButtonCV.ButtonType.PRIMARY
                val context = fragment.context
                // Width stays as it is when the fragment is detached and has no context.
                buttonState.buttonWidth = if (context != null) context.dimen(R.dimen.dp_0) else buttonState.buttonWidth
                buttonState.componentMargin = Rectangle(Spacing.x16)
                // Clicks on this button reach the else branch below, because the listener is a
                // fresh instance with variant 1.
                buttonState.onClickListener = AddTenantFormSettingsClickListener(fragment, 1) as (View) -> Unit
                Unit
            }

            else -> {
                val view = o as View
                fragment.handleButtonClick()
                Unit
            }
        }
    }
}
