/*
 * Fills a button state for the price revision dialog: a large primary continue button with a
 * 16-spacing margin. Its click runs the confirm callback and then dismisses the dialog.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.R
import com.dormelor.pay.ui.views.PriceRevisionDialog

internal class PriceRevisionButtonBinder(
    private val dialog: PriceRevisionDialog,
    private val onConfirm: () -> Unit
) : Function1<ButtonCV.State, Unit> {

    override fun invoke(state: ButtonCV.State) {
        state.buttonText = dialog.getString(R.string.action_continue_onboarding)
        state.buttonSize = ButtonCV.ButtonSize.LARGE
        state.buttonType = ButtonCV.ButtonType.PRIMARY
        // The width comes from the dp_0 dimension. With no attached context it falls back to 0.
        state.buttonWidth = dialog.context?.resources?.getDimensionPixelSize(R.dimen.dp_0) ?: 0
        state.componentMargin = Rectangle(Spacing.x16)
        state.onClickListener = { _ ->
            onConfirm()
            dialog.dismiss()
        }
    }
}
