/*
 * Runs one callback chosen by kind, with the three constructor values cast to what that kind
 * needs. Kind 1 either creates a group channel through ChannelManager or hands the error to the
 * caller's callback. Kind 2 reports a channel-list load error and asks the query for its next
 * page. Any other kind updates the current user's nickname and profile image. If a value the kind
 * requires fails its safe cast, the call returns at once with no effect.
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

/**
 * Cases 1, 2 and else of ChatActionLambda.kt, moved out verbatim: they construct GroupChannelListHandler and
 * UserInfoUpdateHandler, which the tree does not hold, and nothing constructs them. This file stays out of the build.
 */
internal class ChatActionLambdaSendbird(private val primary: Any?, private val secondary: Any?, private val tertiary: Any?, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(value: Any?, error: Any?) {
        when (kind) {
            1 -> {
                val params = primary as? GroupChannelCreateParams ?: return
                val callback = secondary as? (GroupChannel?, SendbirdException?) -> Unit ?: return
                val channel = tertiary as? GroupChannel
                val exception = error as? SendbirdException
                // A null error means the earlier step succeeded, so the channel is created with
                // the same params and callback. Otherwise the callback gets the tertiary channel,
                // null if that cast failed, together with the exception.
                if (exception == null) {
                    ChannelManager.createChannel(params, callback)
                } else {
                    callback(channel, exception)
                }
            }

            2 -> {
                val viewModel = primary as? ChatViewModel ?: return
                val context = secondary as? Context ?: return
                val query = tertiary as? GroupChannelListQuery
                // The error is reported even when it is null or not a SendbirdException, because
                // the safe cast turns both into null.
                viewModel.trackLoadGroupChannelError(context, error as? SendbirdException)
                // The next page is requested only when a GroupChannelListQuery was given; a null
                // query skips the request.
                query?.next(GroupChannelListHandler(viewModel, 1))
            }

            else -> {
                val nickname = primary as? String
                val profileImage = secondary as? String
                val update = tertiary as? (Any?) -> Unit
                // The update runs only when the error is not a SendbirdException, so a non-null
                // error of another type counts as success here.
                if (error as? SendbirdException == null) {
                    // Only non-null values are written into the params, so a null nickname or
                    // image leaves that field unset on the update.
                    val params = UserUpdateParams().also { params ->
                        if (nickname != null) {
                            params.nickname = nickname
                        }
                        if (profileImage != null) {
                            params.profileImageUrl = profileImage
                        }
                    }
                    SendbirdChat.updateCurrentUserInfo(params, UserInfoUpdateHandler(1, update))
                }
            }
        }
    }
}
