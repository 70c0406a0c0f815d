package unnamed

import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.ui.activities.VoucherActivity
import com.weldelin.dabang.feature.booking.ui.components.ItemVoucherCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

/**
 * Binds one suggested voucher row of [VoucherActivity] (case 20): its title, code and end date, with the detail
 * (VoucherActionFunction kind 0) and use (kind 1) actions of that voucher.
 */
class VoucherStateBinder(
    private val caseIndex: Int,
    private val voucher: BookingVoucherEntity,
    private val activity: VoucherActivity
) : (ItemVoucherCV.State) -> Unit {
    override fun invoke(state: ItemVoucherCV.State) {
        state.componentMargin = Rectangle(top = Spacing.x16, bottom = Spacing.x16)
        state.voucherTitle = voucher.title
        state.voucherCode = voucher.code
        state.dueDate = voucher.endDate
        state.onDetailClick = VoucherActionFunction(activity, voucher, 0)
        state.onUseClick = VoucherActionFunction(activity, voucher, 1)
    }
}
