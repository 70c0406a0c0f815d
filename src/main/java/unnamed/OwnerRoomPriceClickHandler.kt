/*
 * Acts as one reusable callback for OwnerRoomPriceActivity whose behaviour is chosen by the
 * constructor's type code, and the argument's expected class depends on that code. Codes 0 and 3
 * take a View and show a snackbar. Code 1 takes a price model and asks to confirm its deletion.
 * Codes 2, 4 and 5 take a Boolean and may reload additional types. Any other code configures an
 * AlertCV.State.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import com.dormelor.pay.models.OwnerAdditionalPriceModel

// Callbacks of OwnerRoomPriceActivity, selected by type
class OwnerRoomPriceClickHandler(private val activity: OwnerRoomPriceActivity, private val type: Int) : Function1<Any?, Unit> {
  override fun invoke(view: Any?) {
      // Drops dispatchInvoke's Unit result so the callback itself returns Unit.
      dispatchInvoke(view)
  }

  private fun dispatchInvoke(view: Any?): Any {
    // Each branch casts the argument unchecked, so a type code paired with the wrong argument
    // class throws ClassCastException.
    when (type) {
      0 -> {
        view as View
        activity.showSnackBar(activity.getString(com.weldelin.dabang.R.string.msg_mandatory_price_per_month))
        return Unit
      }
      1 -> {
        view as OwnerAdditionalPriceModel
        // The model's name fills the message, and the confirm action goes to a
        // DeletePriceEventListener holding the activity and that model.
        BottomConfirmationV3Dialog(activity,
            activity.getString(com.dormelor.pay.R.string.msg_delete_price_component, view.name),
            null,
            activity.getString(com.dormelor.pay.R.string.action_yes_delete),
            activity.getString(com.weldelin.dabang.core.R.string.action_back),
            DeletePriceEventListener(activity, view),
            null,
            false,
            false).show()
        return Unit
      }
      2 -> {
        view as Boolean
        // Reloads only on false; true leaves the additional types as they are.
        if (!view) {
          activity.reloadAdditionalTypes()
        }
        return Unit
      }
      3 -> {
        view as View
        activity.showSnackBar(activity.getString(com.weldelin.dabang.R.string.msg_validation_active_flash_sale))
        return Unit
      }
      4 -> {
        view as Boolean
        if (!view) {
          activity.reloadAdditionalTypes()
        }
        return Unit
      }
      5 -> {
        view as Boolean
        if (!view) {
          activity.reloadAdditionalTypes()
        }
        return Unit
      }
      else -> {
        // Covers every code outside 0 to 5, for example 6. It fills a medium, closable info alert
        // whose close click runs OwnerRoomPriceActions with code 2.
        view as AlertCV.State
        view.alertType = AlertType.INFO_ALERT
        view.alertDescription = activity.getString(com.weldelin.dabang.R.string.msg_alert_active_flash_sale)
        view.alertTypeSize = AlertTypeSize.MEDIUM
        view.isAlertCloseIconVisible = true
        view.onAlertCloseClickListener = OwnerRoomPriceActions(2, activity)
        return Unit
      }
    }
  }
}
