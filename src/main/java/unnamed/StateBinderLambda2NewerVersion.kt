/*
 * Binds one of several UI pieces, chosen by caseIndex, each time the lambda is invoked with a
 * value whose type depends on the case. firstArg and secondArg are fixed at construction and cast
 * per case along with the value, so arguments of the wrong type throw ClassCastException. An index
 * with no branch, such as 5, does nothing. Most cases fill a component State: a GoldPlus kos card,
 * a package row, two tooltips or a chat quota box. Case 3 rebuilds the whole group chat list and
 * its adapter, and case 4 moves or inserts one channel at the top; both change the fragment's
 * channelList. Case 1 restarts a search job, and case 9 removes pending handler work.
 */
package unnamed

import android.content.Context
import android.widget.EditText
import com.weldelin.dabang.adapters.GoldplusPackageAdapter
import com.weldelin.dabang.core.extensions.htmlDecode
import com.weldelin.dabang.entities.KosGoldPlusEntity
import com.weldelin.dabang.feature.chat.R as ChatR
import com.weldelin.dabang.feature.chat.component.ChatListCV
import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoCV
import com.weldelin.dabang.feature.chat.databinding.FragmentGroupListChatBinding
import com.weldelin.dabang.feature.chat.enums.MessagingStatus
import com.weldelin.dabang.feature.chat.models.ChatGroupModel
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.DateUtils
import com.weldelin.dabang.feature.chat.utils.GroupChannelUtils
import com.weldelin.dabang.feature.goldplus.models.MamiAdsBundleEntity
import com.weldelin.dabang.lib.core.ui.R as CoreR
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.ui.activities.GoldPlusStatisticActivity
import com.weldelin.dabang.views.components.KosGoldPlusCV
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch

/**
 * Cases of [StateBinderLambda2] that call what this tree's classes of their screens lack or keep private: 0 and 1
 * (GoldPlusStatisticActivity has no onDetailStatisticClickListener and searches with its own searchKosGoldPlus;
 * GPStatisticSearchTask is in no file), 2 (ListItemOneRowCV.State has no clickListener; PackageItemClickAction is in no
 * file), 3, 4 and 7 (GroupListChannelFragment has no channelList, channelFilterList, isLoadMore or refreshChannelList,
 * and keeps gpChatQuotaState private), 6 (GroupListBindingCallback is in no file), 8 (builds GroupListChannelAction,
 * which stays out) and 9 (casts to DispatchRunnable3, which stays out). The only app lines that build them,
 * DispatchRunnable3 (6, 8) and GroupChannelListCallback (4), stay out themselves. Moved out verbatim, with the
 * constructor that selects case 1; kept out of the build.
 */
class StateBinderLambda2NewerVersion(@JvmField val caseIndex: Int, @JvmField val firstArg: Any?, @JvmField val secondArg: Any?) : (Any?) -> Unit {

    /**
     * Builds case 1. The EditText becomes firstArg and the activity secondArg, the order in which
     * case 1 casts them back.
     */
    constructor(activity: GoldPlusStatisticActivity, text: EditText) : this(1, text, activity)

    override fun invoke(value: Any?) {
        when (caseIndex) {
            // value is the card's State. Entity fields are copied straight across: the status is
            // reduced to its value and the photo to its medium size, each null when its source is
            // null.
            0 -> {
                val entity: KosGoldPlusEntity = firstArg as KosGoldPlusEntity
                val activity: GoldPlusStatisticActivity = secondArg as GoldPlusStatisticActivity
                val state: KosGoldPlusCV.State = value as KosGoldPlusCV.State

                state.id = entity.id
                state.goldPlusStatus = entity.goldPlusStatus?.value
                state.kosGender = entity.kosGenderText
                state.kosName = entity.roomTitle
                state.kosAddress = entity.address
                state.kosPhotoUrl = entity.photo?.medium
                state.url = entity.statisticUrl

                // Padding is 16 on top and 8 below. The margin is 12 on the left, right and
                // bottom, with none set on top.
                state.componentPadding = Rectangle(
                    top = Spacing.x16,
                    bottom = Spacing.x8
                )
                state.componentMargin = Rectangle(
                    left = Spacing.x12,
                    right = Spacing.x12,
                    bottom = Spacing.x12
                )

                state.isEnableShadow = true
                // A bound method reference, so clicks reach this activity instance.
                state.onDetailStatisticClickListener = activity::onDetailStatisticClickListener
            }
            1 -> {
                val activity: GoldPlusStatisticActivity = secondArg as GoldPlusStatisticActivity
                val text: EditText = firstArg as EditText
                val s: String = value as String

                // The previous job is cancelled first, so each new query replaces the pending
                // search. Typing "a" then "ab" quickly leaves only the "ab" task running, once the
                // "a" job honours cancellation.
                activity.renderJob?.cancel()
                activity.renderJob = activity.mainScope.launch {
                    GPStatisticSearchTask(
                        searchView = text,
                        activity = activity,
                        query = s
                    ).invoke()
                }
            }
            2 -> {
                val entity: MamiAdsBundleEntity = firstArg as MamiAdsBundleEntity
                val holder: GoldplusPackageAdapter.GPPackageViewHolder = secondArg as GoldplusPackageAdapter.GPPackageViewHolder
                val state: ListItemOneRowCV.State = value as ListItemOneRowCV.State

                state.componentMargin = Rectangle(Spacing.x12, Spacing.x8)
                state.componentPadding = Rectangle(Spacing.x8)
                state.iconLeftAlignTop = true

                // Each side icon is set only for a non-empty URL; otherwise the state keeps
                // whatever icon it already held.
                if (!entity.leftIconUrl.isNullOrEmpty()) {
                    state.leftIcon = ImageHolder.State().apply {
                        imageUrl = entity.leftIconUrl
                        imageSize = IconSize.SMALL
                    }
                }
                if (!entity.rightIconUrl.isNullOrEmpty()) {
                    state.rightIcon = ImageHolder.State().apply {
                        imageUrl = entity.rightIconUrl
                        imageSize = IconSize.SMALL
                    }
                }
                state.titleText = entity.title
                state.titleStyle = ListItemOneRowCV.TitleStyle.CUSTOM
                state.titleCVState.textStyle = CoreR.style.Body4
                state.titleCVState.textColor = ColorPalette.MINE_SHAFT

                state.clickListener = PackageItemClickAction(holder, 0)
            }
            3 -> {
                val fragment: GroupListChannelFragment = firstArg as GroupListChannelFragment
                val list: List<ChatGroupModel> = secondArg as List<ChatGroupModel>
                val context: Context = value as Context

                // canScrollVertically(-1) is false when the list already sits at its top. The
                // value is read before the adapter changes, and it decides the scroll at the end.
                val canScrollVertical: Boolean = fragment.binding.groupChatRecyclerView.canScrollVertically(-1)
                var lastUnreadMessage: Long? = 0L

                val items: ArrayList<Component<*>> = ArrayList()
                for (channel: ChatGroupModel in list) {
                    val groupChannel: GroupChannel? = channel.chatGroupChannel
                    // The newer of the model's last message and the channel's last message wins. A
                    // missing one counts as 0, and a tie picks the channel's. Example: 1000
                    // against 900 picks the model's message.
                    val LastBaseMessageTime: Long = channel.lastBaseMessage?.createdAt ?: 0L
                    val GCLastMessageTime: Long = channel.chatGroupChannel?.lastMessage?.createdAt ?: 0L
                    lastUnreadMessage = channel.messageCratedAt ?: 0L
                    val baseMessage: BaseMessage = if (LastBaseMessageTime > GCLastMessageTime) channel.lastBaseMessage!! else channel.chatGroupChannel?.lastMessage!!

                    // If the model's own timestamp is strictly later than that message, the row
                    // takes the model's text, custom type, time and sender instead. Equal times
                    // count as not new.
                    val isNewMessage: Boolean = lastUnreadMessage!! > baseMessage.createdAt
                    val lastMessage: String? = when {
                        isNewMessage -> channel.lastMessage
                        baseMessage is UserMessage -> baseMessage.message.htmlDecode()
                        baseMessage is AdminMessage -> baseMessage.message.htmlDecode()
                        baseMessage is FileMessage -> null
                        else -> fragment.getString(ChatR.string.msg_file)
                    }
                    val customType: String? = if (isNewMessage) channel.customType
                    else baseMessage.customType
                    val data: String? = baseMessage.data
                    // OFFLINE_NOTIFICATION shows 0 and clears the category, so the next rebuild of
                    // this model shows the unread count. DETAIL_CHANNEL shows 0. Any other
                    // category, including null, shows unreadMessageCount, which is null when there
                    // is no channel.
                    val time: Long? = when {
                        channel.category.equals(MessagingStatus.OFFLINE_NOTIFICATION.key) -> {
                            channel.category = null
                            0L
                        }
                        !channel.category.equals(MessagingStatus.DETAIL_CHANNEL.key) -> {
                            channel.chatGroupChannel?.unreadMessageCount?.toLong()
                        }
                        else -> {
                            0L
                        }
                    }
                    // A null isFullyRead counts as not read.
                    val isMyMessage: Boolean = channel.isFullyRead == true
                    val createdAtMessage: String =
                        if (isNewMessage) DateUtils.dateChatList(fragment.requireContext(), lastUnreadMessage!!)
                        else DateUtils.dateChatList(fragment.requireContext(), baseMessage.createdAt)

                    val currentUserId: String? = if (isNewMessage) channel.sender?.id else baseMessage.sender?.userId
                    // Compared case-insensitively with the session user id. Only a match turns
                    // showMessageStatus on.
                    val loggedInInGCOwner: Boolean = currentUserId.equals(DormeLorSession.currentUserId.toString(), true)
                    // The trusted badge text is set only when the tenant member's
                    // is_trusted_tenant metadata reads "true" in any letter case. A missing
                    // tenant, key or other value leaves it null.
                    val isStatusTrusted: String? =
                        if (GroupChannelUtils.getTenantIdInMemberChat(groupChannel)?.metaData?.get("is_trusted_tenant")?.toBoolean() == true) fragment.getString(CoreR.string.trusted_tenant)
                        else null
                    val binder: ChatListItemBinder = ChatListItemBinder(
                        channel = groupChannel,
                        badgeText = Ref.ObjectRef<String?>().apply { element = isStatusTrusted },
                        fragment = fragment,
                        subtitle = lastMessage,
                        messageType = customType,
                        captionJson = data,
                        showMessageStatus = loggedInInGCOwner,
                        read = isMyMessage,
                        timeString = createdAtMessage,
                        group = channel,
                        unreadCount = time
                    )

                    // Rows share ChatListCV's class hash as their view type. They bind on attach
                    // and unbind on detach, so a recycled view drops the previous row. The
                    // identifier joins booking status, the channel's last-message fields, typing
                    // state, subtitle, unread count, custom type and read flag, so the diff treats
                    // a row as changed whenever any of these differ.
                    items.add(
                        Component(ChatListCV::class.java.hashCode()) {
                            ChatListCV(fragment.requireContext())
                        }.onAttached {
                            it.bind(binder)
                        }.onDetached {
                            it.unbind()
                        }.setIdentifier(
                            "${channel.bookingStatusType}, ${channel.bookingStatusText}, " +
                                "${groupChannel?.lastMessage?.createdAt}, " +
                                "${groupChannel?.lastMessage?.data}, " +
                                "${groupChannel?.lastMessage?.customType}, " +
                                "${groupChannel?.lastMessage}, ${groupChannel?.isTyping}, $lastMessage, $time, " +
                                "$customType, ${channel.isFullyRead == true}"
                        )
                    )
                }

                // A load-more page is appended to both the models and the rows, and the flag is
                // reset so the next call replaces them. Any other call replaces both lists with
                // this page.
                if (fragment.isLoadMore) {
                    fragment.channelFilterList?.addAll(items)
                    fragment.channelList.addAll(list)
                    fragment.isLoadMore = false
                } else {
                    fragment.channelList = list as MutableList<ChatGroupModel>
                    fragment.channelFilterList = items
                }
                // The adapter is diffed against the row list, not against channelList.
                fragment.channelAdapter.diffCalculateAdapter(fragment.channelFilterList)
                // Scrolls to the first row only when the list was already at the top, so a user
                // who had scrolled down stays where they were.
                if (!canScrollVertical)
                    fragment.binding.groupChatRecyclerView.smoothScrollToPosition(0)
            }
            4 -> {
                val fragment: GroupListChannelFragment = firstArg as GroupListChannelFragment
                val channel: BaseChannel = secondArg as BaseChannel
                val groupChannel: BaseChannel = value as BaseChannel

                // The existing model is found by comparing each channel's url with the url of
                // secondArg, not of value.
                val channelandSenderMessage: ChatGroupModel? =
                    fragment.channelList.find { it.chatGroupChannel?.url.equals(channel.url) }
                // A found model moves to the front: [A, B, C] with an event for C becomes [C, A,
                // B].
                if (channelandSenderMessage != null) {
                    fragment.channelList.remove(channelandSenderMessage)
                    fragment.channelList.add(0, channelandSenderMessage)
                    fragment.refreshChannelList(fragment.channelList)
                } else {
                    // A new entry is added only when value is a GroupChannel; any other
                    // BaseChannel leaves the list unchanged.
                    if (groupChannel !is GroupChannel)
                        return

                    // The new model's read flag comes from GroupChannelUtils.getChatReadStatus for
                    // that channel's last message.
                    val model = ChatGroupModel(
                        chatGroupChannel = groupChannel,
                        isFullyRead = GroupChannelUtils.getChatReadStatus(groupChannel, groupChannel.lastMessage))
                    fragment.channelList.add(0, model)
                    fragment.refreshChannelList(fragment.channelList)
                }
            }
            6 -> {
                val fragment: GroupListChannelFragment = firstArg as GroupListChannelFragment
                val binding: FragmentGroupListChatBinding = secondArg as FragmentGroupListChatBinding
                val state: TooltipCV.State = value as TooltipCV.State

                // Tooltip over clickReportTagCV with a 16 margin on each side. It is shown top to
                // bottom without the focus animation and has a single secondary next button.
                state.titleText = fragment.getString(ChatR.string.feature_chat_click_my_ads)
                state.messageText = fragment.getString(ChatR.string.feature_chat_offer_tenant)
                state.targetView = binding.clickReportTagCV
                state.leftMargin = Spacing.x16.value
                state.rightMargin = Spacing.x16.value
                state.positioned = ShowCasePositionEnum.TOP_TO_BOTTOM
                state.isDisableFocusAnimation = true
                state.focusRoundRadius = Spacing.x12.value
                state.isVisibleNextButton = true
                state.nextButtonType = ButtonCV.ButtonType.SECONDARY
                state.idTheme = 1
                state.nextButtonTextList = arrayListOf(fragment.getString(ChatR.string.feature_chat_see_feature))
                state.focusRoundRadius = Spacing.x4.value
                // Removing the tooltip runs GroupListChannelAction with 10, and pressing next runs
                // it with 11.
                state.viewInflatedCallback = GroupListBindingCallback(binding, 1)
                state.onRemoveTooltip = GroupListChannelAction(fragment, 10)
                state.onSingleNextButtonClick = GroupListChannelAction(fragment, 11)
            }
            7 -> {
                val fragment: GroupListChannelFragment = firstArg as GroupListChannelFragment
                val data: String = secondArg as String
                val state: ChatQuotaInfoCV.State = value as ChatQuotaInfoCV.State

                state.gpStatusState = fragment.gpChatQuotaState
                state.remainingQuotaTitle = data
            }
            8 -> {
                val fragment: GroupListChannelFragment = firstArg as GroupListChannelFragment
                val view: TagCV = secondArg as TagCV
                val state: TooltipCV.State = value as TooltipCV.State

                // Same layout as case 6, but it points at the passed TagCV and uses survey texts.
                // Only the next button gets an action here.
                state.titleText = fragment.getString(CoreR.string.new_accept_survey)
                state.messageText = fragment.getString(CoreR.string.reason_accept_tenant_survey)
                state.targetView = view
                state.leftMargin = Spacing.x16.value
                state.rightMargin = Spacing.x16.value
                state.positioned = ShowCasePositionEnum.TOP_TO_BOTTOM
                state.isDisableFocusAnimation = true
                state.focusRoundRadius = Spacing.x12.value
                state.isVisibleNextButton = true
                state.nextButtonType = ButtonCV.ButtonType.SECONDARY
                state.idTheme = 1
                state.nextButtonTextList = arrayListOf(fragment.getString(CoreR.string.next))
                state.onSingleNextButtonClick = GroupListChannelAction(fragment, 12)
                state.viewInflatedCallback = BindActionDispatcher(view, 19)
            }
            // Removes any pending posts of fn from the HandlerContext's handler, so fn does not
            // run later.
            9 -> {
                val view: HandlerContext = firstArg as HandlerContext
                val fn: DispatchRunnable3 = secondArg as DispatchRunnable3
                val e: Throwable? = value as Throwable?

                view.handler.removeCallbacks(fn)
            }
        }
    }
}
