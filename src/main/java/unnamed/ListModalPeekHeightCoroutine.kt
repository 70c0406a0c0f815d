/*
 * Fully opens a list modal's bottom sheet when the given view is non-null and the modal's dialog
 * is a BottomSheetDialog. Other dialogs, and a dialog without the sheet frame, are left untouched.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.lib.ui.component.modal.ListModalsCV
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun ListModalPeekHeight(view: View?, listModal: ListModalsCV) {
    view?.run {
        listModal.dialog?.run {
            when(this)
            {
                is BottomSheetDialog -> (findViewById<View>(
                    R.id.design_bottom_sheet
                ) as? FrameLayout)?.run {
                    val bottomSheetBehavior = BottomSheetBehavior.from(this)

                    // The peek height follows the modal view's measured height, and is 0 when that
                    // view is null.
                    bottomSheetBehavior.peekHeight = listModal.view?.measuredHeight ?: 0
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
