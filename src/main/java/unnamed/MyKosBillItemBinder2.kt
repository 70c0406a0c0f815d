/*
 * Fills one child component of a bill item, chosen by kind. Kind 0 styles a TextViewCV state as
 * the due-date label. Any other kind sets up a ButtonCV state as the pay button. The argument must
 * be the state type its branch casts to, or invoke throws ClassCastException.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.ui.components.MyKosBillItemCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.core.ui.R as CoreUiR

class MyKosBillItemBinder2(
    val billItemCV: MyKosBillItemCV,
    val itemState: MyKosBillItemCV.State,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            // due date text
            0 -> {
                val s = o as TextViewCV.State
                // If the invoice or its scheduled date is null, an empty string is put into the
                // due-date format.
                s.text = billItemCV.context.getString(R.string.feature_my_kos_title_due_date_without_year, itemState.invoice?.dateAndFullMonthScheduledDate ?: "")
                s.setTextStyle(CoreUiR.style.Body2)
                s.textColor = ColorPalette.DUSTY_GRAY
            }

            // pay button
            else -> {
                val s = o as ButtonCV.State
                BindStateHelper.prepareButtonState(s, "\$this\$bind", -2)
                s.setButtonSize(ButtonCV.ButtonSize.MEDIUM)
                s.setButtonText(billItemCV.context.getString(R.string.feature_my_kos_action_pay_button))
                // The click listener gets the same item state, so a tap acts on this bill's
                // invoice.
                s.setOnClickListener(BillItemClickListener(itemState, 4))
                // Only the bill at the first item index gets an enabled pay button; every other
                // item shows it disabled.
                s.isEnabled = itemState.isFirstItemIndex
            }
        }
    }
}
