/*
 * Opens the time picker's bottom sheet fully. It finds the design_bottom_sheet frame in the
 * picker's BottomSheetDialog, sets its peek height to the picker view's measured height and
 * expands it.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.core.ui.components.TimePickerBottomSheetCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope

class BottomSheetExpandSuspend(
    private val targetView: View?,
    private val timePicker: TimePickerBottomSheetCV
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stops without effect when the target view is null, the dialog is not a BottomSheetDialog
        // or the frame is missing.
        targetView ?: return
        val bottomSheetDialog = timePicker.dialog as? BottomSheetDialog ?: return
        val bottomSheet = bottomSheetDialog
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            ?: return
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val pickerViewHeight = timePicker.view?.measuredHeight ?: 0
        bottomSheetBehavior.peekHeight = pickerViewHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
