/*
 * Serves as both text binder and click handler for a bill item. For types 0 to 2 the argument must
 * be a TextViewCV.State, which gets its text, style and color from the item's invoice. Other types
 * expect a View and fire the matching optional callback. An argument of the wrong class fails with
 * ClassCastException at the cast.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.myKos.models.MyKosScheduleInvoiceModel
import com.weldelin.dabang.feature.myKos.ui.components.MyKosBillItemCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * Binds one of the [MyKosBillItemCV] texts or handles one of its clicks; [type] selects which.
 */
class MyKosBillItemBinder(state: MyKosBillItemCV.State, i: Int) : Function1<Any?, Unit> {
    @JvmField
    val itemState: MyKosBillItemCV.State = state

    @JvmField
    val type: Int = i

    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                val state = o as TextViewCV.State
                val invoice: MyKosScheduleInvoiceModel? = itemState.invoice
                // With no invoice the amount text is empty rather than null.
                state.text = invoice?.formattedAmount() ?: ""
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                state.textColor = ColorPalette.TUNDORA
            }
            1 -> {
                val state = o as TextViewCV.State
                val invoice: MyKosScheduleInvoiceModel? = itemState.invoice
                state.text = invoice?.paymentDescription
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4Italic
                val invoice1 = itemState.invoice
                // Color follows a fixed priority: booked, then due now, then expired, else gray.
                // An invoice that is both booked and expired shows SPANISH because booked is
                // tested first.
                val i: Int
                if (invoice1 != null && invoice1.isBookedSuccessfully) {
                    i = ColorPalette.SPANISH
                } else {
                    val invoice2 = itemState.invoice
                    if (invoice2 != null && invoice2.isDueDateNow) {
                        i = ColorPalette.FULVOUS
                    } else {
                        val invoice3 = itemState.invoice
                        i = if (invoice3 != null && invoice3.isPaymentExpired) ColorPalette.ROSE_MADDER
                        else ColorPalette.DUSTY_GRAY
                    }
                }
                state.textColor = i
            }
            2 -> {
                val state = o as TextViewCV.State
                val invoice: MyKosScheduleInvoiceModel? = itemState.invoice
                state.text = invoice?.paymentStatusFormatted
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                val invoice1 = itemState.invoice
                state.textColor = if (invoice1 != null && invoice1.isBookedSuccessfully) ColorPalette.SILVER
                else ColorPalette.DUSTY_GRAY
            }
            3 -> {
                // The cast only checks the argument; the view itself is not used.
                o as View
                // A missing callback makes the click a no-op.
                itemState.onDetailClick?.invoke()
            }
            else -> {
                // Every type other than 0 to 3 lands here as the pay click.
                o as View
                itemState.onPayClick?.invoke()
            }
        }
    }
}
