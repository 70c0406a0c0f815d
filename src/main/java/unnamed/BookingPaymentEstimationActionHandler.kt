/*
 * Handles two actions for a payment estimation modal, chosen by an integer id. Id 0 fills a button
 * state as a large tertiary close button, and any other id dismisses the modal. The close button's
 * click listener is a new handler with id 1, so pressing it dismisses the modal.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.dialogs.BookingPaymentEstimationModalCV
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class BookingPaymentEstimationActionHandler(
    private val modal: BookingPaymentEstimationModalCV,
    private val actionId: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                val state: ButtonCV.State = p1 as ButtonCV.State

                state.buttonText = this.modal.requireContext().getString(R.string.action_close)
                // The width comes from the zero dimension resource, and 0.dp is used only if that
                // lookup yields null.
                state.buttonWidth =
                    this.modal.requireContext().getResources()
                        ?.getDimension(com.weldelin.dabang.core.R.dimen.dabang_0dp)?.toInt() ?: 0.dp
                state.buttonType = ButtonCV.ButtonType.TERTIARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE

                state.onClickListener = BookingPaymentEstimationActionHandler(this.modal, 1)
            }

            else -> {
                this.modal.dismiss()
            }
        }
    }

}
