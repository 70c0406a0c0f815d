/*
 * Calls setupIllustartionView and then setupButtonView on the given success-screen activity.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.ui.activities.SuccessScreenSendBCActivity

fun successScreenSetupCoroutine(activity: SuccessScreenSendBCActivity) {
    activity.setupIllustartionView()
    activity.setupButtonView()
}
