/*
 * Expands the bottom sheet of a modal's dialog when invoked as a suspend function. The peek height
 * comes either from the modal's window height or from the parent view's current height. Nothing
 * happens if the parent view is null, the dialog is not a BottomSheetDialog, or no FrameLayout is
 * found under the Material sheet id.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.feature.managecontract.ui.components.EditBaseAmountModalCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope

class BottomSheetExpander(
    val parentView: View?,
    val modal: EditBaseAmountModalCV,
    val reserveAmount: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val constraintLayout = parentView ?: return
        val dialog = modal.dialog as? BottomSheetDialog
        val bottomSheet = dialog?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet,
        ) as? FrameLayout
        val layoutParams = bottomSheet?.layoutParams
        bottomSheet?.let { sheet ->
            val sheetBehavior = BottomSheetBehavior.from(sheet)
            // With reserveAmount, the sheet's layout height and its peek both become the window
            // height. Otherwise the peek copies the parent's measured height, which is 0 before
            // layout.
            if (reserveAmount) {
                layoutParams?.height = modal.getWindowHeight()
                sheetBehavior.peekHeight = modal.getWindowHeight()
            } else {
                sheetBehavior.peekHeight = constraintLayout.height
            }
            // Expanded state is set in both branches.
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
