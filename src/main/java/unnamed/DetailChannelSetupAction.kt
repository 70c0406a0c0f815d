/*
 * Runs the opening setup of the chat detail screen in a fixed order. Initial values and global
 * flags come first, then views, observers and warnings, then intent processing. After that come
 * listeners, the server connection and the shimmer placeholders. The channel-manager flag is read
 * only after processIntent has run on the activity's intent. The full-screen shimmer is shown only
 * while the view model's message list has no value yet.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.objects.FCMService
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.SendBirdChatFileHelper
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

/**
 * Initial setup steps of [com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity].
 */
class DetailChannelSetupAction(private val activity: DetailChannelActivity) {

    operator fun invoke() {
        activity.assignInitialValues()
        FCMService.isNeedToRefreshChat = true
        activity.fileHelper = SendBirdChatFileHelper(activity)
        GroupListChannelFragment.chatScreenRedirectionSource =
            RedirectionSourceEnum.CHAT

        activity.setupView()
        activity.setupRecyclerView()
        activity.registerObserver()
        activity.setupTopOfChatWarning()
        activity.setupChatExpirationWarning()
        activity.setupWarningAntiFraud()
        activity.viewModel.processIntent(activity.intent)

        // The session's manual-refresh flag is set only for the channel-manager case; in any other
        // case it is left as it was, not reset to false.
        if (activity.viewModel.isFromChannelManager) {
            DormeLorSession.isNeedRefreshChatManually = true
        }

        activity.chatAdapter.value.setClickListener(activity)
        activity.messageTyping()
        activity.setupConfigSendDocumentChat()
        activity.connectionManager.connectServer()
        activity.initKeyBoardListener()

        activity.binding.sentChatButton.setOnClickListener(
            SendClickListener(activity, 1)
        )

        activity.binding.outcomingShimmerView.bind(
            DetailChannelCallback(activity, 10)
        )

        activity.binding.incomingShimmerView.bind(
            DetailChannelCallback(activity, 11)
        )

        activity.binding.shimmerDetailChatView.run {
            // A null message list shows the loading shimmer, while any non-null list, even an
            // empty one, hides it.
            visibility = if (activity.viewModel.messageList.value == null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
