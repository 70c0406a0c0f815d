/*
 * Serves as one no-argument callback for OwnerRoomPriceActivity, with type selecting the action: 0
 * goes back, 1 shows the flash-sale validation snackbar, and any other value hides the flash sale
 * alert.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityUpdateRoomDetailBinding
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity

internal class OwnerRoomPriceActions(private val type: Int, private val activity: OwnerRoomPriceActivity) : Function0<Unit> {
    override fun invoke() {
        dispatchInvoke()
    }

    /**
     * Every branch yields Unit, and invoke discards it.
     */
    private fun dispatchInvoke(): Any {
        var any: Any
        when (type) {
            0 -> {
                activity.onBackPressed()
                any = Unit
            }
            1 -> {
                val string = activity.getString(R.string.msg_validation_active_flash_sale)
                activity.showSnackBar(string)
                any = Unit
            }
            else -> {
                val view: ActivityUpdateRoomDetailBinding = activity.binding
                // GONE takes the alert out of the layout entirely.
                view.flashSaleAlertCV.setVisibility(View.GONE)
                any = Unit
            }
        }
        return any
    }
}
