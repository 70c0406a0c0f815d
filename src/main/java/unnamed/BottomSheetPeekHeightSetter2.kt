/*
 * Sizes the bottom sheet of the check-in date settings modal to match a given view. The sheet's
 * peek height is set to the view's height, and the sheet is then expanded. Each step is skipped
 * without error when the view is null, when the dialog is not a BottomSheetDialog, or when it has
 * no design_bottom_sheet frame.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.feature.bookingstaysetting.ui.modals.OwnerCheckinDateSettingsModalCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetPeekHeightSetter2(
    private val view: View?,
    private val settingsModal: OwnerCheckinDateSettingsModalCV
) {
    fun setPeekHeight() {
        view?.let { v ->
            val dialog = settingsModal.dialog as? BottomSheetDialog
            val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                // View.height is 0 until the view has been laid out, so calling this too early
                // sets a peek height of 0.
                behavior.peekHeight = v.height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
