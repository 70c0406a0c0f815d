package unnamed

import com.weldelin.dabang.feature.booking.ui.activities.VoucherActivity

/**
 * The close action of [VoucherActivity]'s nav bar (case 2, set by VoucherActivityClickHandler case 0): the page
 * closes with no voucher chosen.
 */
class VoucherActivityCloseHandler(private val activity: VoucherActivity, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
