/*
 * Callback that takes a value and an error, ignores both, and picks its action by kind. Only kind
 * 0 does anything; any other kind returns without effect. For kind 0 it clears a shared first-time
 * flag, reports the intercept close to the broadcast chat tracker, and then dismisses the
 * activity's onboarding modal.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.feature.broadcastChat.enums.BroadcastChatTrackerValue
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.chat.viewModels.ChatViewModel
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.UserUpdateParams
import kotlin.jvm.internal.Ref

class ChatActionLambda(private val primary: Any?, private val secondary: Any?, private val tertiary: Any?, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(value: Any?, error: Any?) {
        when (kind) {
            0 -> {
                // If any constructor argument has the wrong type, the callback returns silently,
                // before any flag change, tracking or dismissal.
                val isFirstTime = primary as? Ref.BooleanRef ?: return
                val activity = secondary as? BroadcastChatActivity ?: return
                val index = tertiary as? Ref.IntRef ?: return
                isFirstTime.element = false
                // orderInfo is one-based, so an IntRef holding 0 is reported as 1.
                BroadcastChatTracker.trackOwnerBCInformationIntercept(
                    context = activity,
                    gpStatus = BroadcastChatHelper.getGpStatusTrackerValue(),
                    closeClicked = BroadcastChatTrackerValue.DONE.value,
                    orderInfo = index.element + 1
                )
                activity.onboardingModal?.dismiss()
            }
        }
    }
}
