/*
 * Opens the dialog's bottom sheet fully. Its peek height is set to the dialog content's measured
 * height.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout

import com.weldelin.dabang.lib.ui.component.modal.DestructiveModalCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpander2(
    private val view: View?,
    private val cv: DestructiveModalCV,
) {

    fun invoke() {
        // Nothing happens when view is null; view is used only as this gate.
        view ?: return
        val dialog = cv.dialog as? BottomSheetDialog
        // The cast yields null if the dialog is not a BottomSheetDialog or the sheet container is
        // missing, and then nothing is changed.
        val layout = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
        if (layout != null) {
            val behavior = BottomSheetBehavior.from(layout)
            // Peek height becomes 0 when the content view is null or not yet measured.
            behavior.setPeekHeight(cv.getView()?.getMeasuredHeight() ?: 0)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
