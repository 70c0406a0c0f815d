/*
 * Runs as a suspend block that adjusts the price modal's bottom sheet once the modal's dialog
 * exists; the scope argument is unused.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout

import com.weldelin.dabang.views.modals.BookingSelectPriceModalCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.CoroutineScope

/** Expands the modal's bottom sheet, using the anchor view's height as peek height. */
class BookingSelectPriceSheetCoroutine(
    val anchorView: View?,
    val selectPriceModal: BookingSelectPriceModalCV
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (anchorView != null) {
            // Every lookup is a safe cast or null check, so a null anchor, a dialog that is not a
            // BottomSheetDialog, or a missing sheet view turns the call into a no-op.
            val dialog = selectPriceModal.dialog as? BottomSheetDialog
            val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = anchorView.height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
