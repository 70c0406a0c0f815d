package unnamed

import android.view.View
import com.weldelin.dabang.ui.activities.pots.POTSOwnerQRActivity

/** The QR screen's buttons: 0 shares the code, 1 asks to reset it. */
class OwnerQRButtonClickListener(
    private val activity: POTSOwnerQRActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> activity.sharePage()
            1 -> activity.resetQRCode()
        }
    }
}
