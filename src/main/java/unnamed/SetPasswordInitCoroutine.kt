/*
 * Runs the set-password activity's setup steps in a fixed order, from intent processing through
 * view rendering, and finally leaves saving disabled.
 */
package unnamed

import com.weldelin.dabang.SetPasswordActivity
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.SetPasswordInitCoroutine(activity: SetPasswordActivity) {
    activity.processIntent()
    activity.registerObserver()
    activity.setupAuthEntity()
    activity.setupToolbarView()
    activity.setupView()
    activity.renderNewInputPassword()
    activity.renderConfirmNewInputPassword()
    activity.setSavePasswordEnabled(false)
}
