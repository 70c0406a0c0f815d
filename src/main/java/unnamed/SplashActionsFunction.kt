/*
 * Bundles several splash screen actions, chosen by index; some run side effects and return Unit,
 * others return a value.
 */
package unnamed

import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.SplashController
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.lib.core.network.utils.NetworkUtils
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils

public class SplashActionsFunction(private val activity: SplashActivity, private val index: Int) : Function0<Any?> {
  public override operator fun invoke(): Any? {
    when (index) {
      0 -> {
        if (PermissionHelper.isNeedNotificationPermission(activity)) {
          // When notification permission is needed, handleIntent() waits for the flow's callback,
          // index 1; otherwise it runs at once.
          PermissionUtils.requestPermissionFlow(
            activity,
            arrayOf("android.permission.POST_NOTIFICATIONS"),
            PermissionHelper.PERMISSION_NOTIFICATION,
            SplashActionsFunction(activity, 1),
          )
        } else {
          activity.handleIntent()
        }

        return Unit
      }
      1 -> {
        activity.handleIntent()
        return Unit
      }
      // Indices 2 to 5 return the app, a new SplashController, the login migration flag from
      // remote config, and IndexedAction 19.
      2 -> return activity.application as DabangApp
      3 -> return SplashController(activity.getDabangApp())
      4 -> return activity.getRemoteConfig().getBoolean("is_enable_login_migration")
      5 -> return IndexedAction(activity, 19)
      else -> {
        // Any other index posts the delayed runnable after 2000 ms when connected, or shows the
        // no-internet view.
        if (NetworkUtils.isConnected()) activity.handler.value.postDelayed(activity.delayedRunnable.value, 2000L) else activity.showNoInternetView()
        return Unit
      }
    }
  }
}
