/*
 * Fills a bill-detail component's state from one payment model when the component invokes it as a
 * lambda. The two public constructors take the same arguments in opposite order, and that order
 * alone picks the mode: payment first gives 0, activity first gives 1.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.helper.toStringRupiah
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.models.DetailPaymentModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.feature.myKos.ui.components.InvoiceStatusCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.list.BillItemCV

// Mode 0 binds the invoice status, mode 1 binds the total amount item.
class BillDetailBinder private constructor(
    val mode: Int,
    val payment: DetailPaymentModel,
    val activity: MyKosBillDetailActivity
) : (Any?) -> Unit {

    constructor(payment: DetailPaymentModel, activity: MyKosBillDetailActivity) : this(0, payment, activity)

    constructor(activity: MyKosBillDetailActivity, payment: DetailPaymentModel) : this(1, payment, activity)

    override fun invoke(state: Any?) {
        // Every mode other than 0 lands in the total-amount branch, so a new mode needs its own
        // case here.
        when (mode) {
            0 -> {
                // The cast throws ClassCastException for any other component's state; after it,
                // state is smart-cast for the assignments below.
                state as InvoiceStatusCV.State
                state.status = payment.paidStatus
                // The string resource receives the formatted status first and the payment
                // description second.
                state.statusText = activity.getString(
                    R.string.feature_my_kos_title_status_value,
                    payment.paidStatusFormatted,
                    payment.paymentDescription
                )
            }

            else -> {
                state as BillItemCV.State
                state.componentName = activity.getString(R.string.feature_my_kos_msg_total_amount)
                state.componentNameStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                state.componentNameColor = ColorPalette.MINE_SHAFT
                state.componentValue = payment.paidAmount.toStringRupiah()
                state.componentValueStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                state.componentValueColor = ColorPalette.MINE_SHAFT
            }
        }
    }
}
