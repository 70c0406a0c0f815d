package unnamed

import android.view.View
import com.weldelin.dabang.views.BottomBookingActivationView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Passes the left (kind 0) or right button click to the sheet's listener and closes the dialog,
 * the only way it can be closed.
 */
class BottomBookingActivationClickListener(
    private val sheet: BottomBookingActivationView,
    private val dialog: BottomSheetDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            sheet.bookingActivationListener?.onLeftButtonClickListener()
        } else {
            sheet.bookingActivationListener?.onRightButtonClickListener()
        }
        dialog.dismiss()
    }
}
