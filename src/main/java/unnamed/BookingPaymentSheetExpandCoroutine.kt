/*
 * Expands the booking payment estimation bottom sheet to fit its content view. The sheet changes
 * only when the view is non-null, the dialog is a material BottomSheetDialog and it contains the
 * standard design_bottom_sheet frame. In that case the behavior's peek height is set to the view's
 * height and its state to expanded; otherwise nothing happens.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.dialogs.BookingPaymentEstimationModalCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope

class BookingPaymentSheetExpandCoroutine(
    val view: View?,
    val bottomSheetView: BookingPaymentEstimationModalCV
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        view?.run {
            val dialog = bottomSheetView.dialog

            val bottomSheetDialog = dialog as? BottomSheetDialog

            val bottomSheet = bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout

            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)

                behavior?.apply {
                    peekHeight = this@run.height
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    }
}
