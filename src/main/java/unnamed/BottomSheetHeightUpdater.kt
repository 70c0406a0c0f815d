/*
 * Resizes a bottom-sheet dialog's container from the modal's window height and forces it open, as
 * a suspending block. The sheet is shortened by a quarter of the window unless full height is
 * requested. The same value goes to both the container's layout height and the behavior's peek
 * height.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.feature.tenant.background.checker.ui.modal.ReportReasonModalCV
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope

class BottomSheetHeightUpdater(
    private val view: View?,
    private val modal: ReportReasonModalCV,
    private val fullHeight: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no view, the dialog is left untouched.
        if (view == null) {
            return
        } else {
            val windowHeight = modal.getWindowHeight()
            // With windowHeight 2000 and fullHeight false this is 500, so the height and peek
            // become 1500; with fullHeight true both become 2000.
            val peekHeight = if (fullHeight) 0 else (windowHeight / 4)
            val bottomSheetDialog = modal.dialog as? BottomSheetDialog
            // If the dialog is not a BottomSheetDialog or the container is not a FrameLayout,
            // nothing is changed.
            val bottomSheetView = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            val layoutParams = bottomSheetView?.layoutParams
            if (bottomSheetView != null) {
                val behavior = BottomSheetBehavior.from(bottomSheetView)
                layoutParams?.height = windowHeight - peekHeight
                behavior.peekHeight = windowHeight - peekHeight
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            return
        }
    }
}
