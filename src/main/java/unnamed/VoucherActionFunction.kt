/*
 * Handles two voucher actions on the voucher screen. Kind 0 opens the voucher's detail screen by
 * class name in active mode. Any other kind tracks the use click and returns the voucher to the
 * caller.
 */
package unnamed

import android.content.Intent

import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.ui.activities.VoucherActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

class VoucherActionFunction(private val activity: VoucherActivity,
                            private val voucher: BookingVoucherEntity,
                            private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val id = voucher.id
                // Without an id, nothing opens; the id is passed as an Int extra.
                if (id != null) {
                    activity.launchReflectionActivity(
                        "com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity",
                        mapOf("extra_id_voucher" to id.toInt(), "extra_mode_voucher" to "active")
                    )
                }
            }
            else -> {
                activity.viewModel.trackUseVoucherClicked(activity, voucher.code, voucher.id)
                val intent = Intent()
                intent.putExtra("extra_voucher", voucher)
                // The voucher goes back to the caller under extra_voucher with result code 4, and
                // finishing the activity delivers it.
                activity.setResult(4, intent)
                activity.finish()
            }
        }
    }
}
