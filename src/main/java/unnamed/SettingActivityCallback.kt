/*
 * Handles two kinds of settings callback, chosen by id. Id 0 applies a notification toggle and
 * submits the updated settings. Any other id reacts to a logout result.
 */
package unnamed

import com.weldelin.dabang.SettingActivity
import com.weldelin.dabang.core.extensions.showToast
import com.google.gson.JsonObject

class SettingActivityCallback(
    @JvmField val activity: SettingActivity,
    @JvmField val id: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> {
                val key = p1 as String?
                val state = p2 as Boolean
                // A null or empty key leaves both the activity state and the settings untouched.
                if (!key.isNullOrEmpty()) {
                    activity.keyNotif = key
                    activity.stateNewNotif = state
                    activity.listNotif?.forEach {
                        if (it.key == key)
                            it.isSelected = state
                    }
                    // The settings object is built only after every entry matching the key has
                    // been updated, so it carries the new state. A null result shows a toast
                    // instead of starting a load.
                    val jsonObject: JsonObject? = activity.generateSettingObject(activity.listNotif)
                    if (jsonObject != null) {
                        activity.showLoadingView()
                        activity.viewModel.updateSettingNotif(jsonObject)
                    } else {
                        activity.showToast("Gagal menyimpan pengaturan notifikasi ...")
                    }
                }
            }
            else -> {
                // Only an explicit false result triggers the logout
                val isLoggedOut = p2 as Boolean?
                if (isLoggedOut == false) {
                    activity.logoutAction()
                }
            }
        }
    }
}
