package unnamed

import android.view.View
import com.weldelin.dabang.views.CancelBookingView

/**
 * The close icon (kind 0) and the "no" button (kind 1) both close the sheet without cancelling.
 */
class CancelBookingClickListener(
    private val sheet: CancelBookingView,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.bottomSheetDialog.dismiss()
    }
}
