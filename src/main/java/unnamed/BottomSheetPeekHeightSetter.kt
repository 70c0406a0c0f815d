/*
 * Resizes the bottom sheet of a GPUpgradeModalCV's dialog to match a given view's height and
 * expands it, then adjusts the modal's scroll padding. It runs as a suspend function that is
 * handed a CoroutineScope. The Material sheet container is found by its library id and driven
 * through its BottomSheetBehavior. Each lookup step is null-guarded, so the resize is silently
 * skipped if the dialog is missing, is not a bottom-sheet dialog, or has a container of another
 * type.
 */
package unnamed

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.views.modals.GPUpgradeModalCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope

class BottomSheetPeekHeightSetter(
    private val view: View?,
    private val modal: GPUpgradeModalCV
) : suspend (CoroutineScope) -> Unit {
    // Expands the bottom sheet so that the given view is fully shown
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a target view there is no height to use, so the sheet is left as it is and only
        // the padding step at the end runs.
        if (view != null) {
            val dialog: Dialog? = this.modal.getDialog()
            var frameLayout: FrameLayout? = null
            val bottomSheetDialog: BottomSheetDialog?
            if (dialog is BottomSheetDialog) {
                bottomSheetDialog = dialog
            } else {
                bottomSheetDialog = null
            }

            var bottomSheetView: View? = null
            if (bottomSheetDialog != null) {
                // design_bottom_sheet is the Material library's id for the sheet container inside
                // a BottomSheetDialog.
                bottomSheetView = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            }

            if (bottomSheetView is FrameLayout) {
                frameLayout = bottomSheetView
            }

            if (frameLayout != null) {
                // BottomSheetBehavior.from throws if the view's layout params carry no
                // BottomSheetBehavior; the container of a BottomSheetDialog has one.
                val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(frameLayout)
                // The peek height comes from the view's current laid-out height in pixels; a view
                // that has not been laid out yet reports 0.
                behavior.setPeekHeight(this.view.getHeight())
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        // This sits outside the view check, so the padding is adjusted on every call, even when no
        // resize took place.
        this.modal.adjustScrollViewPadding()
    }
}
