/*
 * Runs one of three owner-dashboard actions, chosen by actionId, so one Runnable type serves
 * several posted tasks. Action 0 shows an error popup only when remote config enables it. Action 1
 * opens the property-owner screen with the current profile value. Any other id switches the bottom
 * menu to the manage tab.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.helper.PopUpHelper
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity
import com.weldelin.dabang.views.BottomNavigationOwnerView

public class DashboardOwnerRunnable(
  private val activity: DashboardOwnerActivity,
  private val actionId: kotlin.Int,
) : Runnable {
  override fun run() {
    when(actionId) {
      0 -> {
        LogHelper.log("check popup remote config " +
            "${activity.dabangApp.remoteConfig.getBoolean("is_show_popup_error")} ")
        // The flag is read a second time here after being logged. The popup's title, message and
        // button text also come from remote config.
        if (activity.dabangApp.remoteConfig.getBoolean("is_show_popup_error")) {
          val popUpError = PopUpHelper(activity ,
              activity.dabangApp.remoteConfig.getString("popup_error_title_text"),
              activity.dabangApp.remoteConfig.getString("popup_error_message_text"),
              activity.dabangApp.remoteConfig.getString("ok_popup_error_text"), null)

          // The positive-click action is given this popup instance and action id 0.
          popUpError.setOnClickPositive(PopUpPositiveAction(popUpError, 0))
          popUpError.show()
        }
      }
      1 -> {
        activity.startActivity(PropertyOwnerActivity.newIntent(activity,
            activity.viewModel.profileResponse.value))
      }
      else -> {
        activity.selectBottomMenu(BottomNavigationOwnerView.ARG_OWNER_MANAGE)
      }
    }
  }
}
