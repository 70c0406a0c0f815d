/*
 * Serves as one callback class for several GroupListChannelFragment events, and tabIndex picks the
 * branch. Index 0 shows the refresh indicator and reconnects to the chat server. Index 1 fills in
 * the broadcast tooltip and wires an index 4 instance as its inflate callback. Indexes 2 and 3 run
 * channel updates through the fragment's runOnMainMutex, index 4 aligns the tooltip arrow with the
 * broadcast icon, and any other index turns an incoming message into a broadcast notification.
 * Each branch casts p1 to the type it expects, so an argument that does not match the index
 * throws.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.weldelin.dabang.core.dabang.objects.FCMService
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.models.ChannelMessageDataModel
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.BaseMessageHelper
import com.weldelin.dabang.feature.chat.utils.StringHelper
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.lib.ui.component.utils.TooltipUtils
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import com.weldelin.dabang.lib.ui.asset.R as RAsset
import com.weldelin.dabang.lib.ui.component.R as RCoreUI

class GroupChannelListCallback(
    val fragment: GroupListChannelFragment,
    val tabIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (tabIndex) {
            0 -> {
                val halfReviewView = p1 as View

                with(GroupListChannelFragment.Companion) {
                    // The refresh indicator is turned on before connecting. The connection call
                    // gets a GroupChannelLoadErrorHandler in its mode 0.
                    fragment.binding.swipeGroupChatLayout.isRefreshing = true
                    fragment.connectionSendbirdManager?.connectServer(
                        GroupChannelLoadErrorHandler(fragment, 0),
                    )
                }
            }
            1 -> {
                val state = p1 as TooltipCV.State

                with(GroupListChannelFragment.Companion) {
                    // Points the tooltip at the broadcast icon. Only the close button is visible,
                    // with no next or skip button and no focus animation.
                    state.targetView = fragment.binding.broadcastIconCV
                    state.leftMargin = Spacing.x16.value
                    state.rightMargin = Spacing.x16.value
                    state.messageText = fragment.requireActivity().getString(R.string.msg_tooltip_broadcast_chat)
                    state.idTheme = 2
                    state.disableFocusAnimation = true
                    state.visibleNextButton = false
                    state.visibleCloseButton = true
                    state.visibleSkipButton = false
                    state.backgroundColor = RCoreUI.color.transparent
                    state.positioned = ShowCasePositionEnum.TOP_TO_BOTTOM
                    // Removal is reported to GroupListChannelAction in mode 14. Once the tooltip
                    // view is inflated, this class runs again with index 4 to place the arrow.
                    state.onRemoveTooltip = GroupListChannelAction(fragment, 14)
                    state.viewInflatedCallback = GroupChannelListCallback(fragment, 4)
                }
            }
            2 -> {
                val channel = p1 as GroupChannel?

                with(GroupListChannelFragment.Companion) {
                    // A null channel is ignored. Otherwise the channel is passed to runOnMainMutex
                    // together with a ChannelUpdateHandler in mode 0.
                    channel?.let {
                        fragment.runOnMainMutex(it, ChannelUpdateHandler(fragment, it, 0))
                    }
                }
            }
            3 -> {
                val channel = p1 as BaseChannel?

                with(GroupListChannelFragment.Companion) {
                    channel?.let {
                        // Works like index 2 but accepts any BaseChannel and runs a
                        // StateBinderLambda2 in mode 4.
                        fragment.runOnMainMutex(it, StateBinderLambda2(4, fragment, it))
                    }
                }
            }
            4 -> {
                val halfReviewView = p1 as View
                // getLocationOnScreen fills in x and y, but only x is used below.
                val location = intArrayOf(0, 0)

                with(GroupListChannelFragment.Companion) {
                    fragment.binding.broadcastIconCV.getLocationOnScreen(location)

                    // The arrow x is the icon's screen x minus half its width, using integer
                    // division. For example, x 300 and width 80 give 260, and width 81 also gives
                    // 260.
                    TooltipUtils.adjustArrowTooltip(
                        halfReviewView,
                        location[0].minus(fragment.binding.broadcastIconCV.width.div(2)).toFloat(),
                    )
                }
            }
            else -> {
                // A null message does nothing at all, not even the flag set at the end.
                val message = p1 as BaseMessage?

                with(GroupListChannelFragment.Companion) {
                    // A UserMessage is shown with the sender nickname and its text. Types other
                    // than UserMessage and FileMessage show nothing but still set the flag below.
                    // The notification id is the message id converted to Int.
                    message?.let { baseMessage ->
                        when (baseMessage) {
                            is UserMessage -> fragment.showBroadcastNotification(
                                title = BaseMessageHelper.getSenderNickName(baseMessage),
                                content = baseMessage.message,
                                id = baseMessage.messageId.toInt(),
                                channelUrl = baseMessage.channelUrl,
                            )
                            is FileMessage -> {
                                val messageDataModel = ChannelMessageDataModel.fromJson(baseMessage.data)
                                // The caption from the message's JSON data, or an empty string
                                // when parsing gives null or there is no caption.
                                var content = messageDataModel?.caption.orEmpty()

                                // Content is chosen in this order. Documents always use the file
                                // notice text. Otherwise a nonempty caption wins, then the image
                                // text for image_sharing, and then the generic file text. For
                                // example, an image_sharing message with caption "hi" shows "hi".
                                content = if (baseMessage.customType == "document_sharing") {
                                    fragment.getString(R.string.msg_send_file_notif)
                                } else {
                                    if (content.isNotEmpty()) {
                                        content
                                    } else if (baseMessage.customType == "image_sharing") {
                                        fragment.getString(R.string.msg_send_file_image)
                                    } else {
                                        fragment.getString(R.string.msg_send_file)
                                    }
                                }

                                if (baseMessage.customType == "document_sharing") {
                                    // Documents get the document icon as the large icon, converted
                                    // to a bitmap by the chatQuota helper. If the drawable is not
                                    // found, the bitmap is null.
                                    val bitmap = ContextCompat.getDrawable(
                                        fragment.requireContext(),
                                        RAsset.drawable.ic_notif_document,
                                    )?.let { drawable ->
                                        fragment.chatQuotaLazy.value.drawableToBitmap(drawable)
                                    }

                                    fragment.showBroadcastNotification(
                                        title = if (DormeLorSession.isLoggedInOwner()) {
                                            BaseMessageHelper.getSenderNickName(baseMessage)
                                        } else {
                                            StringHelper.getKosNameFromString(
                                                BaseMessageHelper.getSenderNickName(baseMessage),
                                            )
                                        },
                                        content = content,
                                        id = baseMessage.messageId.toInt(),
                                        channelUrl = baseMessage.channelUrl,
                                        largeIcon = bitmap,
                                    )
                                } else {
                                    // Non-document files pass the file URL as imgUrl instead of a
                                    // large icon.
                                    fragment.showBroadcastNotification(
                                        title = BaseMessageHelper.getSenderNickName(baseMessage),
                                        content = content,
                                        id = baseMessage.messageId.toInt(),
                                        channelUrl = baseMessage.channelUrl,
                                        imgUrl = baseMessage.url,
                                    )
                                }
                            }
                        }

                        // Set after every non-null message, whichever branch ran.
                        FCMService.fromSchemeChat = true
                    }
                }
            }
        }
    }
}
