@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.weldelin.dabang.HistoryRoomOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.GoldplusPackageAdapter
import com.weldelin.dabang.core.extensions.htmlDecode
import com.weldelin.dabang.core.ui.components.HeaderProfileCV
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.dialogs.KosFacilitiesDialog
import com.weldelin.dabang.entities.KosGoldPlusEntity
import com.weldelin.dabang.enums.FineDurationType
import com.weldelin.dabang.feature.base.entities.ReplyOwnerEntity
import com.weldelin.dabang.feature.broadcastChat.ui.components.InputTempateMessageCV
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
import com.weldelin.dabang.feature.mamiprime.ui.components.KeywordPrimeCV
import com.weldelin.dabang.feature.myKos.ui.components.KosPhotoRuleCV
import com.weldelin.dabang.feature.myKos.ui.components.KosPhotoRuleItemCV
import com.weldelin.dabang.feature.pprs.ui.components.ItemOwnerMetricCV
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.ui.R as CoreR
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.AdvanceIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.progress.LinearProgressCV
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.models.TenantContractModel
import com.weldelin.dabang.models.createkos.ChecklistModel
import com.weldelin.dabang.models.createkos.FineModel
import com.weldelin.dabang.ui.activities.GoldPlusStatisticActivity
import com.weldelin.dabang.ui.activities.KosReviewDetailActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity
import com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity
import com.weldelin.dabang.ui.adapters.HistoryTenantBookingAdapter
import com.weldelin.dabang.views.ItemAreaSuggestion
import com.weldelin.dabang.views.components.HomeOwnerLoginCV
import com.weldelin.dabang.views.components.KosFacilityCV
import com.weldelin.dabang.views.components.KosGoldPlusCV
import com.weldelin.dabang.views.components.KosReviewCV
import com.weldelin.dabang.views.components.KosReviewCardCV
import com.weldelin.dabang.views.components.KosReviewPhotoCV
import com.weldelin.dabang.views.components.KosReviewReplyCV
import com.weldelin.dabang.views.createkos.StageInputFineCV
import com.weldelin.dabang.views.createkos.StageInputTextWithCheklistCV
import com.dormelor.pay.ui.views.InputAutoComplete
import com.dormelor.pay.ui.views.InputFieldCV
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
 * Runs one of several fixed bindings, chosen by caseIndex. The types expected in firstArg,
 * secondArg and the invoked value depend on the case. A mismatch fails with a ClassCastException
 * at the first cast. Any index not listed, including negative ones, falls through to the
 * review-reply branch at the end.
 */
class StateBinderLambda2(@JvmField val caseIndex: Int, @JvmField val firstArg: Any?, @JvmField val secondArg: Any?) : (Any?) -> Unit {

    /**
     * Selects case 1. Note the order: the EditText goes into firstArg and the activity into
     * secondArg, the reverse of the parameter order, because case 1 reads them that way.
     */
    constructor(activity: GoldPlusStatisticActivity, text: EditText) : this(1, text, activity)

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val entity: KosGoldPlusEntity = firstArg as KosGoldPlusEntity
                val activity: GoldPlusStatisticActivity = secondArg as GoldPlusStatisticActivity
                val state: KosGoldPlusCV.State = value as KosGoldPlusCV.State

                // Copies the entity fields into the card state; the statistic url is what the
                // detail click opens.
                state.id = entity.id
                state.goldPlusStatus = entity.goldPlusStatus?.value
                state.kosGender = entity.kosGenderText
                state.kosName = entity.roomTitle
                state.kosAddress = entity.address
                state.kosPhotoUrl = entity.photo?.medium
                state.url = entity.statisticUrl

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
                // The detail click is routed to the activity, so the card keeps no listener logic
                // of its own.
                state.onDetailStatisticClickListener = activity::onDetailStatisticClickListener
            }
            1 -> {
                val activity: GoldPlusStatisticActivity = secondArg as GoldPlusStatisticActivity
                val text: EditText = firstArg as EditText
                val s: String = value as String

                // Cancels the previous search before starting a new one, so only the latest query
                // renders. Typing quickly starts one task per change, and every task except the
                // last is dropped.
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

                // An icon is set only when its url is non-empty, so an empty url keeps whatever
                // the state already holds.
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

                // The click is bound to this holder, with action index 0.
                state.clickListener = PackageItemClickAction(holder, 0)
            }
            3 -> {
                val fragment: GroupListChannelFragment = firstArg as GroupListChannelFragment
                val list: List<ChatGroupModel> = secondArg as List<ChatGroupModel>
                val context: Context = value as Context

                // Read before the adapter is updated. Passing -1 asks whether the list can scroll
                // up, so false means it is already at the top. In that case it is scrolled to
                // position 0 below, so newly arrived items stay in view.
                val canScrollVertical: Boolean = fragment.binding.groupChatRecyclerView.canScrollVertically(-1)
                var lastUnreadMessage: Long? = 0L

                val items: ArrayList<Component<*>> = ArrayList()
                for (channel: ChatGroupModel in list) {
                    val groupChannel: GroupChannel? = channel.chatGroupChannel
                    val LastBaseMessageTime: Long = channel.lastBaseMessage?.createdAt ?: 0L
                    val GCLastMessageTime: Long = channel.chatGroupChannel?.lastMessage?.createdAt ?: 0L
                    lastUnreadMessage = channel.messageCratedAt ?: 0L
                    // Uses whichever last message is newer, the model's own or the channel's. On a
                    // tie, including both being 0, the channel's message wins. The !! throws if
                    // the chosen message is null.
                    val baseMessage: BaseMessage = if (LastBaseMessageTime > GCLastMessageTime) channel.lastBaseMessage!! else channel.chatGroupChannel?.lastMessage!!

                    // The model's stored timestamp being later than the chosen message means a
                    // newer message is already known. Example: a stored time of 1000 against a
                    // message created at 900 makes isNewMessage true, so the preview, custom type,
                    // sender and time come from the model rather than the message.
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
                    val time: Long? = when {
                        // The offline-notification category is used up on the first bind. It is
                        // set to null here, so the next rebuild of the list shows the unread count
                        // instead of 0.
                        channel.category.equals(MessagingStatus.OFFLINE_NOTIFICATION.key) -> {
                            channel.category = null
                            0L
                        }
                        // The unread count is shown for every category except the detail channel.
                        // A missing channel gives null rather than 0.
                        !channel.category.equals(MessagingStatus.DETAIL_CHANNEL.key) -> {
                            channel.chatGroupChannel?.unreadMessageCount?.toLong()
                        }
                        else -> {
                            0L
                        }
                    }
                    val isMyMessage: Boolean = channel.isFullyRead == true
                    val createdAtMessage: String =
                        if (isNewMessage) DateUtils.dateChatList(fragment.requireContext(), lastUnreadMessage!!)
                        else DateUtils.dateChatList(fragment.requireContext(), baseMessage.createdAt)

                    val currentUserId: String? = if (isNewMessage) channel.sender?.id else baseMessage.sender?.userId
                    // Compares the sender id with the session user id without regard to case. A
                    // null sender id never matches.
                    val loggedInInGCOwner: Boolean = currentUserId.equals(DormeLorSession.currentUserId.toString(), true)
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

                // A load-more result is appended to the existing lists, and the flag is cleared so
                // that the next result replaces them instead.
                if (fragment.isLoadMore) {
                    fragment.channelFilterList?.addAll(items)
                    fragment.channelList.addAll(list)
                    fragment.isLoadMore = false
                } else {
                    // This cast requires the incoming list to be mutable at runtime, otherwise it
                    // throws. Case 4 later removes from and inserts into this list.
                    fragment.channelList = list as MutableList<ChatGroupModel>
                    fragment.channelFilterList = items
                }
                // Diffs against the filter list, which after either branch holds the rows shown.
                fragment.channelAdapter.diffCalculateAdapter(fragment.channelFilterList)
                if (!canScrollVertical)
                    fragment.binding.groupChatRecyclerView.smoothScrollToPosition(0)
            }
            4 -> {
                val fragment: GroupListChannelFragment = firstArg as GroupListChannelFragment
                val channel: BaseChannel = secondArg as BaseChannel
                val groupChannel: BaseChannel = value as BaseChannel

                // Matches the channel by url. A known channel is moved to the top. An unknown
                // channel is added at the top only when it is a group channel; any other channel
                // type is ignored.
                val channelandSenderMessage: ChatGroupModel? =
                    fragment.channelList.find { it.chatGroupChannel?.url.equals(channel.url) }
                if (channelandSenderMessage != null) {
                    fragment.channelList.remove(channelandSenderMessage)
                    fragment.channelList.add(0, channelandSenderMessage)
                    // Refreshes from the reordered list, so the moved channel appears first.
                    fragment.refreshChannelList(fragment.channelList)
                } else {
                    if (groupChannel !is GroupChannel)
                        return

                    val model = ChatGroupModel(
                        chatGroupChannel = groupChannel,
                        isFullyRead = GroupChannelUtils.getChatReadStatus(groupChannel, groupChannel.lastMessage))
                    fragment.channelList.add(0, model)
                    fragment.refreshChannelList(fragment.channelList)
                }
            }
            5 -> {
                val fragment: GroupListChannelFragment = firstArg as GroupListChannelFragment
                val message: CharSequence = secondArg as CharSequence
                val state: ToastCV.State = value as ToastCV.State

                // Anchors the toast to the fragment's root view.
                state.toastAnchor = fragment.binding.root
                state.toastMessage = message
            }
            6 -> {
                val fragment: GroupListChannelFragment = firstArg as GroupListChannelFragment
                val binding: FragmentGroupListChatBinding = secondArg as FragmentGroupListChatBinding
                val state: TooltipCV.State = value as TooltipCV.State

                state.titleText = fragment.getString(ChatR.string.feature_chat_click_my_ads)
                state.messageText = fragment.getString(ChatR.string.feature_chat_offer_tenant)
                // Points the tooltip at the report tag in the given binding; the dismiss and
                // next-button actions go back to the fragment.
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
                state.viewInflatedCallback = GroupListBindingCallback(binding, 1)
                state.onRemoveTooltip = GroupListChannelAction(fragment, 10)
                state.onSingleNextButtonClick = GroupListChannelAction(fragment, 11)
            }
            7 -> {
                val fragment: GroupListChannelFragment = firstArg as GroupListChannelFragment
                val data: String = secondArg as String
                val state: ChatQuotaInfoCV.State = value as ChatQuotaInfoCV.State

                // The quota view reuses the fragment's current gold-plus state, with the given
                // text as its title.
                state.gpStatusState = fragment.gpChatQuotaState
                state.remainingQuotaTitle = data
            }
            8 -> {
                val fragment: GroupListChannelFragment = firstArg as GroupListChannelFragment
                val view: TagCV = secondArg as TagCV
                val state: TooltipCV.State = value as TooltipCV.State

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
                // Once inflated, the tooltip runs dispatcher action 19 on the tag view it targets.
                state.viewInflatedCallback = BindActionDispatcher(view, 19)
            }
            9 -> {
                val view: HandlerContext = firstArg as HandlerContext
                val fn: DispatchRunnable3 = secondArg as DispatchRunnable3
                // Takes the pending runnable off the handler, so it does not run after this
                // callback fires. The throwable argument is not used.
                val e: Throwable? = value as Throwable?

                view.handler.removeCallbacks(fn)
            }
            10 -> {
                val view: HeaderProfileCV = firstArg as HeaderProfileCV
                val currentState: HeaderProfileCV.State = secondArg as HeaderProfileCV.State
                val state: LinearProgressCV.State = value as LinearProgressCV.State

                state.animateProgress = true
                // A null percentage becomes 0, so the bar never receives null.
                state.progressValue = view.getPercentageProgress(
                    currentState.profileProgress,
                    currentState.profileProgressTotal
                ).or0()
                state.leftDescription = view.getLeftDescriptionProgress(
                    currentState.profileProgress,
                    currentState.profileProgressTotal
                )
                state.rightDescription = view.getRightDescriptionProgress(
                    currentState.profileProgress,
                    currentState.profileProgressTotal
                )
            }
            11 -> {
                val title: SpannableString = firstArg as SpannableString
                val activity: HistoryRoomOwnerActivity = secondArg as HistoryRoomOwnerActivity
                val state: TitleNavBarCV.State = value as TitleNavBarCV.State

                state.isShowDivider = true
                // The title is limited to one line; spans are dropped by toString.
                state.maxLines = 1
                state.titleToolbar = title.toString()
                state.onBackListener = { activity.onBackPressed() }
            }
            12 -> {
                val adapter: HistoryTenantBookingAdapter = firstArg as HistoryTenantBookingAdapter
                val tenantContract: TenantContractModel = secondArg as TenantContractModel
                val action: View = value as View

                // Opens review editing with the room id, the contract id and the existing review.
                adapter.toEditReview.invoke(tenantContract.room.id, tenantContract.id, tenantContract.review!!)
            }
            13 -> {
                val view: HomeOwnerLoginCV = firstArg as HomeOwnerLoginCV
                val data: HomeOwnerLoginCV.State = secondArg as HomeOwnerLoginCV.State
                val state: ButtonCV.State = value as ButtonCV.State

                state.buttonText = view.context.getString(R.string.action_login_in_here)
                state.buttonSize = ButtonCV.ButtonSize.SMALL
                state.buttonType = ButtonCV.ButtonType.TERTIARY_INVERSE
                // The login click is dispatched with the component's own state.
                state.onClickListener = BindActionDispatcher(data, 24)
            }
            14 -> {
                val listener: (String, Boolean) -> Unit = firstArg as (String, Boolean) -> Unit
                val view: AutoCompleteTextView = secondArg as AutoCompleteTextView
                val text: String = value as String

                // Passes whether the suggestion popup is showing at the moment the text arrives.
                listener(text, view.isPopupShowing)
            }
            15 -> {
                val current: InputFieldCV.State = firstArg as InputFieldCV.State
                val view: InputFieldCV = secondArg as InputFieldCV
                val it: String = value as String

                // No listener means the change is dropped.
                current.onInputChangeListener?.invoke(it, view)
            }
            16 -> {
                val isPhotoExampleTargeting: Ref.BooleanRef = firstArg as Ref.BooleanRef
                val activity: InputPhotoKostActivity = secondArg as InputPhotoKostActivity
                val view: View = value as View

                // The flag is set and the view's top is captured immediately. The scroll itself is
                // posted, so it runs after the pending layout pass.
                isPhotoExampleTargeting.element = true
                val actionInViewTop = view.top
                activity.binding.contentView.post(
                    ViewScrollTask(activity, actionInViewTop, 7)
                )
            }
            17 -> {
                val activity: InputPhotoKostActivity = firstArg as InputPhotoKostActivity
                val state: Ref.ObjectRef<Any?> = secondArg as Ref.ObjectRef<Any?>
                val icn: ButtonCV.State = value as ButtonCV.State

                icn.buttonSize = ButtonCV.ButtonSize.SMALL
                icn.buttonText = activity.getString(R.string.action_try_move_photo)
                icn.buttonType = ButtonCV.ButtonType.PRIMARY
                // The button click acts on the shared reference, so it sees whatever value the
                // reference holds when clicked.
                icn.onClickListener = ComponentBinder9(2, state)
            }
            18 -> {
                val isPhotoExampleTargeting: Ref.BooleanRef = firstArg as Ref.BooleanRef
                val activity: InputPhotoRoomActivity = secondArg as InputPhotoRoomActivity
                val view: View = value as View

                // Same as case 16, but scrolls within the room-photo screen.
                isPhotoExampleTargeting.element = true
                val actionInViewTop = view.top
                activity.binding.contentView.post(ViewScrollTask(activity, actionInViewTop, 8))
            }
            19 -> {
                val activity: InputPriceKostActivity = firstArg as InputPriceKostActivity
                val item: ChecklistModel? = secondArg as ChecklistModel?
                val state: StageInputTextWithCheklistCV.State = value as StageInputTextWithCheklistCV.State

                state.inputTitle = activity.getString(R.string.msg_input_minimum_duration)
                state.inputSubDescription = activity.getString(R.string.msg_description_input_minimum_duration)
                // With no selected item, the picker shows an empty value.
                state.inputValue = item?.name ?: ""
                // The checklist is checked only for a minimum payment above zero; a missing value
                // counts as 0.
                state.isChecked = (activity.viewModel.inputPriceEntity?.minPaymentId ?: 0) > 0
                state.inputType = StageInputTextWithCheklistCV.InputType.PICKER
                state.isEnable = true
                state.onActiveEditView = InputPriceKostLambda(activity, 11)
                state.onClickListener = InputPriceKostLambda(activity, 12)
            }
            20 -> {
                val item: FineModel? = firstArg as FineModel?
                val activity: InputPriceKostActivity = secondArg as InputPriceKostActivity
                val state: StageInputFineCV.State = value as StageInputFineCV.State

                state.inputFineTotal = item?.price?.toString() ?: ""
                // With no fine, the deadline defaults to "1" and the unit to days.
                state.inputDeadlineValue = item?.length?.toString() ?: "1"
                // Week is tested before month, and anything else counts as day. Matching uses
                // contains, so a type string that merely includes a unit value also matches.
                state.inputDeadlineUnit = item?.durationType?.let { type ->
                    when {
                        type.contains(FineDurationType.WEEK.value) -> FineDurationType.WEEK.localValue
                        type.contains(FineDurationType.MONTH.value) -> FineDurationType.MONTH.localValue
                        else -> FineDurationType.DAY.localValue
                    }
                } ?: FineDurationType.DAY.localValue
                // The fine toggle reflects whether a fine already exists.
                state.isChecked = item != null
                state.isEnable = true
                state.validator = InputPriceCostLambda(activity, 3)
                state.onClickDeadlineValueListener = InputPriceKostLambda(activity, 3)
                state.onClickDeadlineUnitListener = InputPriceKostLambda(activity, 4)
                state.onCheckedChangeListener = InputPriceKostLambda(activity, 5)
            }
            21 -> {
                val state: InputTempateMessageCV.State = firstArg as InputTempateMessageCV.State
                val isRestoredFromValue: Ref.BooleanRef = secondArg as Ref.BooleanRef
                val appliedValue: String = value as String

                // Forwards the value only when it differs from the current message. This avoids
                // feeding the same text back through the change listener. The flag marks that the
                // text came from a restore rather than from typing.
                val isCriticalDataChanged = state.messageValue != appliedValue
                if (isCriticalDataChanged) {
                    isRestoredFromValue.element = true
                    state.onMessageTextChangedListener?.invoke(appliedValue)
                }
            }
            22 -> {
                val text: String = firstArg as String
                val data: ItemAreaSuggestion = secondArg as ItemAreaSuggestion
                val state: LinkCV.State = value as LinkCV.State

                state.componentPadding = Rectangle(Spacing.x16, Spacing.x8)
                state.text = text
                state.textStyle = CoreR.style.Link2
                state.linkText = text
                // The link click carries the suggestion item.
                state.onLinkClickListener = ComponentBinderFunction(data, 7)
            }
            23 -> {
                val data: ItemOwnerMetricCV.State = firstArg as ItemOwnerMetricCV.State
                val view: ItemOwnerMetricCV = secondArg as ItemOwnerMetricCV
                val state: AlertCV.State = value as AlertCV.State

                // Assumes the alert state is the custom-icon variant; any other AlertCV.State
                // throws here.
                val alertState = state as AlertWithCustomIconCV.State

                state.singleTextState = TextViewCV.State().apply {
                    text = view.context?.getString(CoreR.string.achieved)
                    textStyle = CoreR.style.Label4
                    textColor = ColorPalette.EMPEROR
                }
                state.componentMargin = Rectangle(top = Spacing.x8)
                state.componentPadding = Rectangle(Spacing.x0, Spacing.x0)
                state.alertTypeSize = AlertTypeSize.SMALL
                state.isAlertBorderLess = true
                alertState.alertIconState = data.alertIconState
            }
            24 -> {
                val view: KeywordPrimeCV = firstArg as KeywordPrimeCV
                val action: KeywordPrimeCV.State = secondArg as KeywordPrimeCV.State
                val state: LinkCV.State = value as LinkCV.State

                state.text = view.context.getString(CoreR.string.see_other_keywords)
                state.textStyle = CoreR.style.Link2_Bold
                state.linkText = view.context.getString(CoreR.string.see_other_keywords)
                state.linkColor = LinkCV.LinkColor.BLACK
                state.onLinkClickListener = ComponentBinderFunction(action, 12)
            }
            25 -> {
                val dialog: KosFacilitiesDialog = firstArg as KosFacilitiesDialog
                val it: String = secondArg as String
                val state: KosFacilityCV.State = value as KosFacilityCV.State

                state.facilityIconDrawable = AdvanceIcon.ROOM_SIZE
                // The raw text is formatted into the meter string.
                state.facilityName = dialog.getString(R.string.msg_meter_format, it)
                state.facilityIconColor = dialog.getString(CoreR.color.tundora)
                val margin = Spacing.x16.value
                state.facilityIconRightMargin = margin
                state.componentMargin = Rectangle(
                    bottom = Spacing.x16)
            }
            26 -> {
                val data: com.weldelin.template.entities.PhotoUrlEntity = firstArg as com.weldelin.template.entities.PhotoUrlEntity
                val action: KosPhotoRuleCV.State = secondArg as KosPhotoRuleCV.State
                val state: KosPhotoRuleItemCV.State = value as KosPhotoRuleItemCV.State

                state.photo = data.medium
                // The click passes this photo back through the parent state's listener; nothing
                // happens when that listener is null.
                state.onClick = {
                    action.onClick?.invoke(data)
                }
            }
            27 -> {
                val data: KosReviewCV.Photo? = firstArg as KosReviewCV.Photo?
                val action: KosReviewCV.State = secondArg as KosReviewCV.State
                val state: KosReviewPhotoCV.State = value as KosReviewPhotoCV.State

                state.photoUrl = data?.photoUrl
                // The listener receives the tapped photo; a null photo is not passed on.
                state.onItemClickListener = {
                    data?.let { photo -> action.onClickPhotoItemListener?.invoke(photo) }
                }
            }
            28 -> {
                val data: KosReviewCardCV.Photo? = firstArg as KosReviewCardCV.Photo?
                val action: KosReviewCardCV.State = secondArg as KosReviewCardCV.State
                val state: KosReviewPhotoCV.State = value as KosReviewPhotoCV.State

                state.photoUrl = data?.photoUrl
                state.onItemClickListener = {
                    data?.let { photo -> action.onClickPhotoItemListener?.invoke(photo) }
                }
            }
            else -> {
                val it: ReplyOwnerEntity = firstArg as ReplyOwnerEntity
                val activity: KosReviewDetailActivity = secondArg as KosReviewDetailActivity
                val state: KosReviewReplyCV.State = value as KosReviewReplyCV.State

                state.reply = it.reply
                // Shows the reply's creation time relative to now.
                state.replyAt = DateHelper.getTimeDifference(activity, it.timeCreatedUnix)
            }
        }
    }
}
