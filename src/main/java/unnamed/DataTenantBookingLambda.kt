/*
 * Holds two fragment callbacks chosen by actionType. With 0, the argument must be an
 * AlertCV.State, which becomes an info alert showing the on-site room choice warning. Any other
 * value treats the argument as a nullable String for the room spinner. Both branches return Unit.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.dormelor.pay.R
import com.dormelor.pay.ui.fragments.DataTenantBookingFragment
import com.dormelor.pay.ui.views.SpinnerLayoutView

class DataTenantBookingLambda(
  private val fragment: DataTenantBookingFragment,
  private val actionType: Int
): (Any?) -> Any {
  override fun invoke(param: Any?): Any {
    return when(actionType) {
      0 -> {
        val it = param as AlertCV.State
        it.alertType = AlertType.INFO_ALERT
        it.alertDescription = fragment.getString(R.string.msg_room_allotment_choose_on_site_warning)
        Unit
      }
      else -> {
        // A null message leaves the spinner text unchanged. A non-String argument throws
        // ClassCastException.
        val it = param as String?
        it?.let { message ->
          SpinnerLayoutView.setSpinnerTextValue(fragment.binding.roomNamedSpinnerView, message)
        }
        Unit
      }
    }
  }
}
