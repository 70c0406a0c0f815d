/*
 * Runs the setting screen's startup steps on the activity in a fixed order, reading the intent
 * into the view model and fetching the privacy setting only for logged-in users.
 */
package unnamed

import com.weldelin.dabang.SettingActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class SettingActivityInitializer(val activity: SettingActivity) {

  suspend fun run() {
    activity.setRemoteConfig()
    activity.setVersionNameText()
    activity.registerObserver()
    activity.viewModel.processIntent(activity.intent)
    activity.setupView()
    activity.setupOptionServer()
    if (DormeLorSession.isLoggedInUser) {
      activity.viewModel.getUserPrivacySetting()
    }
    activity.loadSettingApi()
    activity.setUpdatePasswordSnackBar()
  }
}
