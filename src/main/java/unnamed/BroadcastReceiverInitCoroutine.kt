/*
 * Sets up the broadcast receiver screen in a fixed order: the view model reads the launching
 * intent, then app bar and info icon listeners are attached, then observers are registered.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastReceiverActivity

suspend fun BroadcastReceiverInitCoroutine(broadcastReceiverActivity: BroadcastReceiverActivity) {
    broadcastReceiverActivity.viewModel.processIntent(broadcastReceiverActivity.intent)
    broadcastReceiverActivity.setupAppBarListener()
    broadcastReceiverActivity.setupInfoIconClickListener()
    broadcastReceiverActivity.registerObserver()
}
