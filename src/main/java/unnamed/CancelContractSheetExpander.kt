/*
 * Expands the cancel-contract modal's bottom sheet when invoked. It reads the given view's height,
 * finds the material design_bottom_sheet frame inside the modal's dialog, uses that height as the
 * sheet's peek height, and then switches the sheet to the expanded state.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout

import com.weldelin.dabang.feature.myKos.ui.modals.CancelContractModalCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CancelContractSheetExpander(
    private val view: View?,
    private val modal: CancelContractModalCV
) : Function0<Unit> {

    override fun invoke() {
        // A null view, a dialog that is not a BottomSheetDialog, or a sheet that is missing or not
        // a FrameLayout each make the call do nothing.
        view?.height?.also { estimatedHeight ->
            ((modal.dialog as? BottomSheetDialog)
                ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout)
                ?.let { mBottomSheet ->
                    BottomSheetBehavior.from(mBottomSheet).run {
                        peekHeight = estimatedHeight
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
        }
    }
}
