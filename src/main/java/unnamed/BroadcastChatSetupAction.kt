/*
 * Sets up the broadcast chat creation screen, letting the view model read the launching intent
 * before listeners, observers and views are set up.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.ui.activities.CreateBroadcastChatActivity

class BroadcastChatSetupAction(private val activity: CreateBroadcastChatActivity) {
  operator fun invoke() {
    activity.viewModel.processIntent(activity.intent)
    activity.setupAppBarListener()
    activity.registerObserver()
    activity.renderSelectedKostView()
    activity.renderPreviewButtonView()
    activity.setupKeyboardListener()
  }

}
