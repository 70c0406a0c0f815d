/*
 * Fills a UI component state for one of four slots picked by the index fixed at construction: an
 * info alert with a button, a date text, a check-in date title, or a description-only alert. Each
 * branch casts the incoming object to the state type that slot expects, so a mismatched object
 * throws ClassCastException.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.dormelor.pay.ui.components.DisbursementComponent

class DisbursementStateBinder(
    private val component: DisbursementComponent, private val index: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (index) {
            0 -> (obj as AlertCV.State).apply {
                alertDescription = component.context.getString(com.dormelor.pay.R.string.msg_alert_information_check_in_billing_first_payment)
                alertType = AlertType.INFO_ALERT
                alertTypeSize = AlertTypeSize.MEDIUM
                alertButtonText = component.context.getString(com.dormelor.pay.R.string.action_time_admission_fee)
                // The button click goes to a BackPressListener bound to the same component with
                // code 10.
                onAlertButtonClickListener = BackPressListener(component, 10)
            }
            1 -> (obj as TextViewCV.State).apply {
                // The date is read from the component's state at bind time, so a later change
                // shows only after the binder runs again.
                text = component.state.date
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                textColor = ColorPalette.MINE_SHAFT
            }
            2 -> (obj as TextViewCV.State).apply {
                text = component.context.getString(com.dormelor.pay.R.string.title_date_check_in)
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                textColor = ColorPalette.MINE_SHAFT
            }
            else -> (obj as AlertCV.State).apply {
                alertDescription = component.context.getString(com.dormelor.pay.R.string.msg_alert_information_check_in_billing)
            }
        }
    }
}
