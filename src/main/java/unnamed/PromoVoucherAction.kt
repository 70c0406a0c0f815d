/*
 * Runs one of two actions for a voucher on the promo and voucher screen, chosen by the kind fixed
 * at construction. One action opens a detail screen by class name, passing the voucher id, an
 * active mode and a redirection source. The other records a copy event through the activity's view
 * model, then copies the code to the clipboard with a toast.
 */
package unnamed

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.extensions.copyClipboardWithToast
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.ui.activities.PromoAndVoucherActivity

class PromoVoucherAction(
    private val activity: PromoAndVoucherActivity,
    private val voucher: BookingVoucherEntity,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Kind 0 opens the voucher detail screen; any other kind copies the voucher code.
        when (kind) {
            0 -> {
                // Nothing happens when the voucher has no id. Otherwise the id goes through toInt
                // before it is passed as an extra.
                voucher.id?.let { voucherId ->
                    activity.launchReflectionActivity(
                        "com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity",
                        mapOf(
                            "extra_id_voucher" to voucherId.toInt(),
                            "extra_mode_voucher" to "active",
                            "extra_redirection_source" to RedirectionSourceEnum.VOUCHER_LIST_PROPERTY_DETAIL.source
                        )
                    )
                }
            }
            else -> {
                activity.viewModel.trackCopyVoucher(activity, voucher)
                // Tracking runs before the copy, and a missing code copies an empty string.
                activity.copyClipboardWithToast(
                    voucher.code ?: "",
                    activity.getString(com.weldelin.dabang.lib.core.ui.R.string.voucher_code_copied)
                )
            }
        }
    }
}
