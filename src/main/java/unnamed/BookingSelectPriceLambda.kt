/*
 * Builds the modal's right button and handles its click, with the behaviour chosen by caseId. Case
 * 0 fills a ButtonCV.State from the modal state. Any other case runs when that button is clicked.
 */
package unnamed

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.views.modals.BookingSelectPriceModalCV

class BookingSelectPriceLambda(
    private val state: BookingSelectPriceModalCV.State,
    private val dialog: BookingSelectPriceModalCV,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (caseId) {
            0 -> {
                (any as ButtonCV.State).apply {
                    isEnabled = true
                    buttonWidth = MATCH_PARENT
                    buttonText = state.rightButtonText
                    buttonType = ButtonCV.ButtonType.SECONDARY
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    // The click handler is a new instance over the same state and dialog with
                    // caseId 1, so a click takes the selection branch.
                    onClickListener = BookingSelectPriceLambda(state, dialog, 1)
                }
            }
            else -> {
                // With no selected key, onSelected is skipped, but the dialog can still be
                // dismissed below.
                dialog.selectedKey?.let { key -> state.onSelected?.invoke(key) }
                if (state.rightButtonDismissOnClick)
                    dialog.dismissAllowingStateLoss()
            }
        }
    }
}
