/*
 * Shows the signed-in user's chat channel list and keeps it current. Channels are loaded through
 * ChatViewModel, filtered by the search text and a filter tag, enriched with survey metadata and
 * rendered as FastItemAdapter rows. LiveData observers update the shared chatGroupModels list and
 * redraw it. On the owner dashboard the fragment also drives a quota card, a broadcast chat entry,
 * a report tag and queued coach marks. As the DabangSendbirdConnection it is called back on
 * connection and new messages, and those messages become local notifications. onAttach fetches the
 * connection manager, render wires everything, onResume installs the channel handler and consumes
 * a saved deep link, and onPause undoes that.
 */
package com.weldelin.dabang.feature.chat.ui.fragments

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.helpers.GoldPlusModal
import com.weldelin.dabang.core.dabang.objects.BottomNavigationObject
import com.weldelin.dabang.core.dabang.objects.FCMService
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.core.extensions.generatePendingIntent
import com.weldelin.dabang.core.ui.spannable.CenteredImageSpan
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.core.utils.safeMutexLaunch
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.base.helpers.ExtraParamObject
import com.weldelin.dabang.feature.base.helpers.GlobalFlag
import com.weldelin.dabang.feature.broadcastChat.models.OnBoardingBroadcastChatContentModel
import com.weldelin.dabang.feature.broadcastChat.viewModels.OnBoardingBroadcastChatViewModel
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoCV
import com.weldelin.dabang.feature.chat.databinding.FragmentGroupListChatBinding
import com.weldelin.dabang.feature.chat.enums.ChatListFTUEEnum
import com.weldelin.dabang.feature.chat.enums.MessagingStatus
import com.weldelin.dabang.feature.chat.interfaces.DabangSendbirdConnection
import com.weldelin.dabang.feature.chat.interfaces.SendbirdConnectionProvider
import com.weldelin.dabang.feature.chat.models.ChatGroupModel
import com.weldelin.dabang.feature.chat.models.FilterTagItem
import com.weldelin.dabang.feature.chat.models.SurveyModel
import com.weldelin.dabang.feature.chat.models.notifications.ChannelNotificationModel
import com.weldelin.dabang.feature.chat.models.notifications.FCMPayloadModel
import com.weldelin.dabang.feature.chat.ui.adapters.FilterTagAdapter
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.chat.utils.ChannelUtils
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.feature.chat.utils.DateUtils
import com.weldelin.dabang.feature.chat.utils.GroupChannelUtils
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.feature.chat.utils.TrackEvent
import com.weldelin.dabang.feature.chat.viewModels.ChatViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.notification.NotificationBuilder
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.RecyclerViewInfiniteScrollListener
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setChildLayoutParams
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureBroadcastChatReflection
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import unnamed.ComponentStateBinder2
import unnamed.GroupChannelListLoader
import kotlin.coroutines.suspendCoroutine
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.core.utils.getLifecycleScope
import com.weldelin.dabang.lib.core.ui.R as CoreUiR
import com.weldelin.dabang.lib.ui.asset.R as AssetR
import com.weldelin.dabang.lib.ui.component.R as ComponentR
import com.weldelin.dabang.lib.core.ui.extension.newComponent

class GroupListChannelFragment: BaseFragment<ChatViewModel>(ChatViewModel::class,
        R.layout.fragment_group_list_chat), DabangSendbirdConnection{

    internal val binding by viewBinding(FragmentGroupListChatBinding::bind)

    @VisibleForTesting
    var connectionSendbirdManager: ConnectionSendbirdManager? = null
    /**
     * Rebuilt from scratch by every submitChannelList call, and cleared when sendbirdConnected
     * forces a manual refresh.
     */
    internal var channelComponents: ArrayList<Component<*>>? = null
    /**
     * Trimmed text from the search field. Every channel load receives it, and handleChannelList
     * uses it to pick the search empty state.
     */
    private var searchQuery: String? = null
    /**
     * Holds the quota coach mark on screen, so that a new step or onPause can remove its overlay
     * first.
     */
    private var tooltipQuotaInfo: TooltipCV? = null
    internal var tooltipBroadcastChat: TooltipCV? = null
    internal var tooltipReportClick: TooltipCV? = null
    internal var tooltipSortingView: TooltipCV? = null
    /**
     * Shared by the failed-connection modal and the no-active-kos modal. showFailedConnectDialog
     * opens a new modal only when this is null or not visible.
     */
    internal var failedConnectModal: DefaultModalCV? = null
    internal var hasLoadedOnce = false
    private var isMenuVisible = false
    internal var isFirstLoad = false

    /**
     * Last state built by refreshChatQuotaInfo. Null hides the quota card.
     */
    private var gpChatQuotaState: ChatQuotaInfoCV.GPStatusState? = null

    private lateinit var filterTagAdapter: FilterTagAdapter
    /**
     * The four filter tags, indexed by the ID_TAG_ constants. The survey counter observer replaces
     * the whole list, while selectFilterTag changes the items in place.
     */
    private var filterTagItems: List<FilterTagItem> = ArrayList()
    /**
     * Starts at the first tag and follows each tag click. It is also set when sendbirdConnected
     * applies a pending query filter.
     */
    internal var selectedFilterTag: FilterTagItem? = null

    @VisibleForTesting
    val channelAdapter by lazy {
        FastItemAdapter<Component<*>>()
    }

    /**
     * Models that the observers and handleDeepLinkIntent change in place before redrawing through
     * submitChannelList.
     */
    internal var chatGroupModels = mutableListOf<ChatGroupModel>()

    @VisibleForTesting
    var filterChat: String = FILTER_ALL
    private val chatQuotaLazy by lazy {
        ChatQuotaInfoCV(requireContext())
    }

    /**
     * True only until the first onResume, so the initial loading state is decided once.
     */
    private var shouldRefreshOnResume = true

    /**
     * Lock given to safeMutexLaunch, shared by every block queued through runOnMainMutex.
     */
    private val sendbirdMutex by lazy { Mutex() }

    private val onBoardingViewModel by viewModel<OnBoardingBroadcastChatViewModel>()

    /**
     * Turns the callback lookup of the channel's tenant_survey metadata into a suspend call. The
     * caller waits until the callback runs, and suspendCoroutine allows one resume, so the
     * callback must fire exactly once.
     */
    private suspend fun retrieveTenantSurveyMetaData(channel: GroupChannel): SurveyModel? =
        suspendCoroutine { continuation ->
            // The metadata is stored as JSON; a missing or unreadable value gives null.
            ChannelManager.retrieveCacheMetaDataChannel(channel, "tenant_survey") { metaData ->
                continuation.resume(metaData?.let { runCatching { GSONManager.fromJson(it, SurveyModel::class.java) }.getOrNull() })
            }
        }

    /**
     * Reads from remote config JSON the GoldPlus code that unlocks broadcast chat. A blank value,
     * or one GSON cannot parse, falls back to the GOLD_PLUS_2 code. openBroadcastChat and onResume
     * compare this code against the current GoldPlus status.
     */
    private fun getOnBoardingGpCode(): String {
        val value = RemoteConfig.getString("onboarding_broadcast_chat_content")
        return if (value.isNotBlank()) {
            try {
                GSONManager.fromJson(value, OnBoardingBroadcastChatContentModel::class.java).gpCode
            } catch (ignored: Exception) {
                GoldPlusTypeEnum.GOLD_PLUS_2.code
            }
        } else {
            GoldPlusTypeEnum.GOLD_PLUS_2.code
        }
    }

    /**
     * Order matters. submitChannelList replaces the adapter content with set, so the survey
     * settings row must be inserted afterwards or it would be wiped.
     */
    private suspend fun renderFilteredChannel(messageList: List<GroupChannel>) {
        submitChannelList(mapSurveyStatusToChatModels(messageList))
        addSettingSurveyKos()
    }

    /**
     * Builds one ChatGroupModel per channel and awaits each channel's survey metadata in turn, so
     * the lookups run one after another rather than in parallel.
     */
    private suspend fun mapSurveyStatusToChatModels(messageList: List<GroupChannel>): List<ChatGroupModel> {
        return messageList.map {
            val metaData = retrieveTenantSurveyMetaData(it)
            var statusLabel: String? = null
            // Example: metadata whose status has the label Booked, the value submitted and a date
            // gives Booked: followed by the date from DateHelper.convertDateWithTimeComma. Any
            // other status value gives only the label.
            if (metaData != null) {
                statusLabel = "${metaData.status?.label.toString()}${
                    if (metaData.status?.value == "submitted") {
                        ": ${
                            DateHelper.convertDateWithTimeComma(
                                metaData.date.orEmpty()
                            )
                        }"
                    } else {
                        ""
                    }
                }"
            }
            // Without metadata, the category, label and survey date are all null. The read flag
            // comes from the channel and its own last message.
            ChatGroupModel(
                it,
                isFullyRead = GroupChannelUtils.getChatReadStatus(it, it.lastMessage),
                category = metaData?.status?.value,
                bookingStatusText = statusLabel,
                surveyDate = metaData?.date
            )
        }
    }

    /**
     * The body is the lambda given to validateAttachedFragment, and each row needs requireContext.
     * The payment indicator is on only while filterChat is exactly FILTER_SURVEY.
     */
    internal fun submitChannelList(list: List<ChatGroupModel>) {
        validateAttachedFragment {
            channelComponents = ArrayList()
            channelComponents?.let { channelComponents ->
                for (item in list) {
                    GroupListChannelItemComponent(requireContext())
                        .bind(
                            GroupListChannelItemProps(
                                chatGroupModel = item,
                                hasPaymentIndicator = filterChat == FILTER_SURVEY
                            )
                        )
                        .also { channelComponents.add(it) }
                }
                // set replaces every adapter item, including a survey settings row or empty state
                // added before it.
                channelAdapter.set(channelComponents)
            }
        }
    }

    // Handles an empty result with the matching empty state, otherwise renders the channels
    internal suspend fun handleChannelList(list: List<GroupChannel>) {
        // Empty states are inserted with add rather than set, so they join whatever the adapter
        // already holds. reloadChannels clears the adapter before each load.
        if (list.isEmpty()) {
            if (!searchQuery.isNullOrBlank()) {
                val component = bindEmptyState(
                    title = getString(R.string.title_empty_search_chat),
                    description = getString(R.string.msg_empty_search_chat),
                    illustration = Illustration.EMPTY_STATE_CHAT,
                    imageSize = ImageSize(-1, 250.dp())
                )
                // Under the survey filter the settings row is inserted at 0 first, so the empty
                // state goes to position 1 below it. Otherwise the empty state takes the top slot.
                val position = if (filterChat.equals(FILTER_SURVEY, true)) {
                    addSettingSurveyKos()
                    1
                } else {
                    0
                }
                channelAdapter.add(position, component)
            } else if (filterChat == FILTER_SURVEY) {
                // Settings row first, so that position 1 for the empty state sits beneath it.
                addSettingSurveyKos()
                val component = bindEmptyState(
                    title = getString(CoreUiR.string.not_have_any_survey),
                    description = getString(CoreUiR.string.survey_will_showed_up_here),
                    illustration = Illustration.OWNER_WAITING_DEAL,
                    imageSize = ImageSize(-1, CoreR.dimen.dabang_153dp.asDimen()),
                    padding = Rectangle(top = Spacing.x52),
                    backgroundColor = ColorPalette.WHITE
                )
                channelAdapter.add(1, component)
            } else {
                // With no search and no survey filter, a plain no-conversation message is shown,
                // and the leading newline adds a blank line above it.
                val component = bindEmptyState(
                    description = "\n${getString(R.string.title_no_conversation)}",
                    illustration = Illustration.EMPTY_STATE_CHAT,
                    imageSize = ImageSize(-1, 250.dp())
                )
                channelAdapter.add(0, component)
            }
            return
        }
        // A non-empty list skips all of the above and goes through the survey metadata lookups
        // before rendering.
        renderFilteredChannel(list)
    }

    /**
     * Builds an EmptyStateCV component whose identifier is empty_state. Null arguments pass
     * straight through to the view, so an unset title, button, padding or background stays null on
     * it.
     */
    private fun bindEmptyState(
        title: String? = null,
        description: String?,
        actionText: String? = null,
        actionIcon: Int? = null,
        illustration: Illustration,
        imageSize: ImageSize? = null,
        padding: Rectangle? = null,
        backgroundColor: Int? = null,
        isCenterContent: Boolean = true,
        onActionClick: ((View) -> Unit)? = null
    ): Component<EmptyStateCV> {
        return LinearContainer.newComponent({ EmptyStateCV(requireContext()) }) {
            this.title = title
            this.subtitle = description
            this.buttonText = actionText
            this.buttonCVState.buttonDrawable = actionIcon
            this.illustration = illustration
            // The illustration size is assigned only when one is given.
            imageSize?.let { this.illustrationSize = it }
            this.componentPadding = padding
            this.backgroundColor = backgroundColor
            // The empty state is always centred, so isCenterContent needs no setting of its own.
            this.buttonOnClickListener = onActionClick
        }.setIdentifier("empty_state")
    }

    /**
     * Setup order matters. The tag row is built before registerObserver because the
     * unreadSurveyCount observer writes to filterTagAdapter, a lateinit that throws if read
     * uninitialised. The force flag is set before callOwnerChatStatus so that call sees it. The
     * owner-only block requests the broadcast and GoldPlus data whose observers are registered
     * just above.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        // Registers this fragment for the sendbirdConnected and newMessage callbacks; onDestroy
        // clears the registration.
        SendBirdUtils.setDabangSendbirdConnection(this@GroupListChannelFragment)
        binding.groupChatRecyclerView.adapter = channelAdapter
        setupGroupRecyclerView()
        setupTagFilterRecyclerView()
        setFilterChatView()
        registerObserver()
        setForceCallOwnerChatStatus()
        callOwnerChatStatus()
        if (isOwnerDashboard()) {
            viewModel.loadQuotaMessageRemoteConfig()
            showBroadcastIcon()
            showReportClickIcon()
            observeGetBroadcastChat()
            viewModel.getBroadcastChat()
            viewModel.getGoldPlusMembershipStatus()
        }
    }

    /**
     * Observers write results back into view state or chatGroupModels and redraw. Several raw API
     * responses go back to the view model, whose derived LiveData then trigger
     * refreshChatQuotaInfo.
     */
    private fun registerObserver() {
        // Any non-null failure opens the retry dialog.
        connectionSendbirdManager?.failedConnectException?.observe(viewLifecycleOwner) {
            if (it != null) {
                showFailedConnectDialog()
            }
        }
        // Only the head of the pending queue is shown. The quota tooltip's close hook calls
        // showNextPendingFTUE to move the queue on.
        viewModel.pendingFTUEs.observe(viewLifecycleOwner) { pendingFTUEs ->
            when (pendingFTUEs?.firstOrNull()) {
                ChatListFTUEEnum.QUOTA_INFO_TOOLTIP -> setupCoachMarks(false)
                ChatListFTUEEnum.BROADCAST_CHAT_TOOLTIP -> binding.broadcastIconCV.visible()
                ChatListFTUEEnum.OWNER_SURVEY -> showSurveyCoachMark()
                ChatListFTUEEnum.REPORT_CLICK_TOOLTIP -> binding.clickReportTagCV.visible()
                else -> Unit
            }
        }
        // Hides the list while loading. A null value counts as not loading.
        viewModel.isLoadingGroup.observe(this) { isLoading ->
            binding.groupChatRecyclerView.isVisible = isLoading != true
        }
        // Matches the channel by url and stores its new last message, which is null if the channel
        // is not a GroupChannel. The whole list is then redrawn.
        viewModel.changedBaseChannel.observe(this) { channel ->
            chatGroupModels.find { it.chatGroupChannel?.url == channel?.url }
                ?.lastBaseMessage = (channel as? GroupChannel)?.lastMessage
            submitChannelList(chatGroupModels)
        }
        // Only a channel already in the list, with a non-null update, has its read flag recomputed
        // and the list redrawn.
        viewModel.readReceiptGroupChannel.observe(this) { channel ->
            val model = chatGroupModels.find { it.chatGroupChannel?.url == channel?.url }
            if (model != null && channel != null) {
                model.isFullyRead = GroupChannelUtils.getChatReadStatus(channel, channel.lastMessage)
                submitChannelList(chatGroupModels)
            }
        }
        // Redraws the list with the same models.
        viewModel.typingGroupChannel.observe(this) {
            submitChannelList(chatGroupModels)
        }
        // Refreshes with fromEnableNotification true, so loadGroupChannels sets isLoadingGroup to
        // false and the list stays visible while it reloads.
        viewModel.onMessageReceivedBaseChannel.observe(viewLifecycleOwner) {
            loadGroupChannels(true, true)
        }
        // A message that reaches the list is shown as a notification of its channel.
        viewModel.messageNotif.observe(this) { message ->
            newMessage(
                message.channelUrl,
                FCMPayloadModel(
                    channel = ChannelNotificationModel(channelUrl = message.channelUrl),
                    message = message.message,
                    messageId = message.messageId,
                    createdAt = message.createdAt,
                    files = mutableListOf()
                )
            )
        }
        // The loader hides the shimmer, updates the search view and renders the list (survey
        // metadata lookups suspend).
        viewModel.groupChannelList.observe(this) { channels ->
            launch { GroupChannelListLoader(this@GroupListChannelFragment)(channels.orEmpty()) }
        }
        // Only a true value clears the loading flag. False or null leave it as it is.
        viewModel.hasLoadGroupListChannel.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.isLoadingGroup.value = false
            }
        }
        // Only the survey tag at index ID_TAG_SURVEY gets the new counter, with null becoming 0.
        // The items are copied, so filterTagItems holds new objects afterwards.
        viewModel.unreadSurveyCount.observe(this) { count ->
            filterTagItems = filterTagItems.mapIndexed { index, item ->
                if (index == ID_TAG_SURVEY) item.copy(counter = count ?: 0) else item
            }
            filterTagAdapter.updateItemsWithoutClear(filterTagItems)
        }
        // Raw membership and owner-status responses go back to the view model, which fills
        // goldPlusMembership and ownerChatStatusResponse; the observers below then redraw the
        // quota card.
        viewModel.goldPlusMembershipApiResponse.observe(viewLifecycleOwner) {
            viewModel.handleGoldPlusMembershipStatusResponse(it)
        }
        viewModel.goldPlusMembership.observe(viewLifecycleOwner) {
            refreshChatQuotaInfo()
        }
        viewModel.ownerChatStatusApiResponse.observe(viewLifecycleOwner) {
            viewModel.handleCallOwnerChatStatusResponse(it)
        }
        viewModel.ownerChatStatusResponse.observe(viewLifecycleOwner) {
            refreshChatQuotaInfo()
        }
        viewModel.errorOnChatLimit.observe(viewLifecycleOwner) {
            refreshChatQuotaInfo()
        }
        // Asks for the owner status again when the view model requests it. callOwnerChatStatus
        // does nothing outside the owner dashboard.
        viewModel.shouldCheckChatOwnerStatus.observe(viewLifecycleOwner) {
            if (it == true) {
                callOwnerChatStatus()
            }
        }
        onBoardingViewModel.run {
            // The quota card is disabled while the invoice loads; null or false enables it again.
            isLoading.observe(viewLifecycleOwner) {
                binding.chatQuotaInfoCV.isEnabled = it != true
            }
            invoiceGPApiResponse.observe(viewLifecycleOwner) {
                handleResponseGPInvoice(it)
            }
            // Any non-null invoice opens the billing screen. openGoldPlusPage starts these invoice
            // loads.
            invoiceGPResponse.observe(viewLifecycleOwner) {
                if (it != null) {
                    launchReflectionActivity("com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity")
                }
            }
        }
    }

    /**
     * Hands each broadcast chat API response to the view model to process.
     */
    private fun observeGetBroadcastChat() {
        viewModel.broadcastChatApiResponse.observe(this) {
            viewModel.handleBroadcastChatResponse(it)
        }
    }

    /**
     * Sets up the channel handler and requests the owner status only on the owner dashboard;
     * elsewhere it does nothing.
     */
    internal fun callOwnerChatStatus() {
        if (isOwnerDashboard()) {
            viewModel.setupChannelHandler()
            viewModel.callOwnerChatStatus()
        }
    }

    /**
     * Reads ownerChatStatusResponse when called, so the flag is set only if a response already
     * marks the chat-limit experiment.
     */
    private fun setForceCallOwnerChatStatus() {
        if (isExperimentChatLimit()) {
            viewModel.forceCallOwnerChatStatus = true
        }
    }

    // Takes the first nine digits of the value as the notification id
    internal fun generateNotifId(value: String): Int? {
        // Example: ab12cd3456789xyz45 keeps the digits 12345678945, and the first nine give
        // 123456789. Fewer than nine digits give null, which makes newMessage skip the
        // notification. Nine digits are at most 999999999, which fits in an Int.
        val digits = Regex("[^0-9]").replace(value, "")
        return if (digits.length >= 9) {
            digits.substring(0, 9).toInt()
        } else {
            null
        }
    }

    /**
     * Each scroll to the end asks the view model for the next page of channels. Up to 15
     * off-screen row views are kept cached.
     */
    private fun setupGroupRecyclerView() {
        binding.run {
            val listener = RecyclerViewInfiniteScrollListener {
                viewModel.loadNextGroupChannel(requireContext())
            }
            groupChatRecyclerView.setHasFixedSize(true)
            groupChatRecyclerView.setItemViewCacheSize(15)
            groupChatRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            groupChatRecyclerView.addOnScrollListener(listener)
        }
    }

    /**
     * The order of the four items must match ID_TAG_ALL through ID_TAG_NOT_OPENED, because those
     * constants index this list. Item 0 starts selected, and only the survey tag takes the
     * session's new-label flag.
     */
    private fun setupTagFilterRecyclerView() {
        val isKeepNewLabelSurvey = DormeLorSession.isKeepNewLabelSurvey
        filterTagItems = mutableListOf(
            FilterTagItem(getString(CoreUiR.string.all), false, true, 0),
            FilterTagItem(getString(CoreUiR.string.survey_kos), isKeepNewLabelSurvey, false, 0),
            FilterTagItem(getString(CoreUiR.string.not_yet_replied), false, false, 0),
            FilterTagItem(getString(CoreUiR.string.not_yet_opened), false, false, 0)
        )
        selectedFilterTag = filterTagItems[0]
        binding.tagRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets a new list holding the same item objects. Later changes reach it
        // through updateItemsWithoutClear.
        filterTagAdapter = FilterTagAdapter(
            requireContext(),
            filterTagItems.toMutableList()
        ) { position, _ ->
            selectFilterTag(position)
            selectedFilterTag = filterTagItems[position]
        }
        binding.tagRecyclerView.adapter = filterTagAdapter
    }

    private fun setFilterChatView() {
        // Each delayed text change stores the trimmed query and starts a full reload, which clears
        // the adapter.
        binding.chatSearchCV.bind {
            hint = getString(R.string.title_hint_search_chat)
            onDelayedTextChangedListener = { query ->
                searchQuery = query.trim()
                reloadChannels()
            }
        }
        binding.sortingView.setOnClickListener {
            binding.redDotSorting.gone()
        }
        // The filter tags are shown to owners only.
        binding.tagRecyclerView.isVisible = DormeLorSession.isLoggedInOwner
    }

    /**
     * A click clears the red dot, registers the broadcast response observer again and routes
     * through openBroadcastChat.
     */
    private fun showBroadcastIcon() {
        binding.run {
            broadcastIconCV.visible()
            broadcastIconCV.setOnClickListener {
                redDotBroadcast.gone()
                observeGetBroadcastChat()
                openBroadcastChat()
            }
        }
    }

    // The broadcast entry point: onboarding unless the GoldPlus status holds the onboarding code.
    private fun openBroadcastChat() {
        // For the tracker, a status holding the GOLD_PLUS_1 code wins over GOLD_PLUS_2. A null
        // status, or one holding neither code, gives NON_GP.
        val gpStatus = GoldPlusStatusHelper.getGPStatus()
        val trackerStatus = when {
            gpStatus?.contains(GoldPlusTypeEnum.GOLD_PLUS_1.code) == true -> GoldPlusTrackerValue.GOLDPLUS_1.value
            gpStatus?.contains(GoldPlusTypeEnum.GOLD_PLUS_2.code) == true -> GoldPlusTrackerValue.GOLDPLUS_2.value
            else -> GoldPlusTrackerValue.NON_GP.value
        }
        OwnerGoldPlusTracker.trackOwnerBCEntryPointClicked(requireContext(), trackerStatus,
            GoldPlusTrackerValue.CHAT_PAGE.value, DormeLorSession.totalAdsKost > 0)
        // Checked in order. With no active ads the no-active-kos modal opens, whatever the
        // GoldPlus status. A status lacking the onboarding code, null included, opens onboarding.
        // Broadcast chat opens only if the session has a broadcast-ready kos; otherwise the
        // failed-connection dialog appears. Example: totalAdsKost 2 and a status without the code
        // opens onboarding.
        when {
            DormeLorSession.totalAdsKost <= 0 -> showNoActiveKostModal()
            gpStatus?.contains(getOnBoardingGpCode()) != true ->
                Reflection.reflect(FeatureBroadcastChatReflection.OnBoardingBroadcastChatArgs()) { launchActivity(it::class) }
            DormeLorSession.isHasBroadcastChatKost ->
                Reflection.reflect(FeatureBroadcastChatReflection.BroadcastChatActivityArgs()) {
                    launchActivity(it::class, mapOf("feature_broadcast_chat_extra_redirection_source" to GoldPlusTrackerValue.CHAT_PAGE.value))
                }
            else -> showFailedConnectDialog()
        }
    }

    // The no-active-kos modal: add a kos or later (ComponentStateBinder2's last case, past its 0-28, dismissed through failedConnectModal).
    private fun showNoActiveKostModal() {
        // Stored in the same field as the failed-connection modal, so while it is visible
        // showFailedConnectDialog opens nothing.
        failedConnectModal = DefaultModalCV.create(ComponentStateBinder2(requireActivity(), Ref.BooleanRef(), this, 29))
        failedConnectModal?.showNow(requireActivity().supportFragmentManager, TAG)
    }

    /**
     * The report tooltip is queued only when the session flag allows it. The search field is then
     * constrained to end at the report tag, and the tag's top is aligned with the field's top.
     */
    private fun showReportClickIcon() {
        viewModel.addPendingFTUE(
            ChatListFTUEEnum.REPORT_CLICK_TOOLTIP,
            DormeLorSession.isShowReportClickCoachmark
        )
        binding.clickReportTagCV.visible()
        binding.chatSearchCV.setViewMargin(null, Spacing.x16)
        binding.appBarView.setChildLayoutParams {
            connect(R.id.chatSearchCV, ConstraintSet.END, R.id.clickReportTagCV, ConstraintSet.START)
        }
        binding.appBarView.setChildLayoutParams {
            connect(R.id.clickReportTagCV, ConstraintSet.TOP, R.id.chatSearchCV, ConstraintSet.TOP)
        }
        binding.clickReportTagCV.bind {
            text = getBuildReportClickTitle()
            // Stamping the click time makes getBuildReportClickTitle leave out the red dot for the
            // rest of that day, the next time the title is built.
            onClickListener = {
                DormeLorSession.timestampClickChatListMamiAds = System.currentTimeMillis()
                tooltipReportClick?.removeTooltip()
            }
        }
    }

    /**
     * The search field shows for tenants, and for owners only in the chat-limit experiment. The
     * results title needs a non-blank query, a non-empty list and no experiment. The app bar is
     * expanded with animation.
     */
    internal fun showSearchView(list: List<*>) {
        binding.run {
            chatSearchCV.isVisible = DormeLorSession.isLoggedInUser ||
                (DormeLorSession.isLoggedInOwner && isExperimentChatLimit())
            searchTitleTextView.text = if (DormeLorSession.isLoggedInUser) {
                getString(ComponentR.string.title_account_chat_filter_tenant)
            } else {
                getString(ComponentR.string.title_account_chat_filter)
            }
            searchTitleTextView.isVisible = !searchQuery.isNullOrBlank() && list.isNotEmpty() && !isExperimentChatLimit()
            sortingView.isVisible = DormeLorSession.isLoggedInUser
            redDotSorting.background = CornerBackgroundFullRounded(Spacing.x8.value).apply {
                setColor(ColorPalette.ROSE_MADDER)
            }
            appBar.setExpanded(true, true)
        }
    }

    /**
     * When from is true, the first skip coach-mark steps are dropped to show the next one. Closing
     * the tooltip chains to the step after it only while at least two titles remain.
     */
    internal fun setupCoachMarks(from: Boolean, skip: Int = 1) {
        // Three parallel lists with one entry per step. A missing coach mark model gives empty
        // lists, and the tooltip then shows empty text.
        val listTitle: MutableList<String> =
            viewModel.coachMarkModel?.ftue?.map { it.title.orEmpty() }
                ?.toMutableList() ?: mutableListOf()
        val listSubtitle: MutableList<String> =
            viewModel.coachMarkModel?.ftue?.map { it.subtitle.orEmpty() }
                ?.toMutableList() ?: mutableListOf()
        val listBtnText: MutableList<String> =
            viewModel.coachMarkModel?.ftue?.map { it.mainButton.orEmpty() }
                ?.toMutableList() ?: mutableListOf()

        // Trace for three steps. setupCoachMarks(false) shows step one with three titles. Closing
        // it calls (true, 1), which drops one and shows step two with two left. Closing that calls
        // (true, 2), which drops two and shows step three with one left. Closing step three chains
        // no further.
        if (from) repeat(skip) {
            listTitle.removeFirstOrNull()
            listSubtitle.removeFirstOrNull()
            listBtnText.removeFirstOrNull()
        }

        // Posted to the card's message queue, so it runs after the card's pending layout.
        binding.chatQuotaInfoCV.post {
            // Only the overlay goes: a closed tooltip's hook has run, and running it again would
            // chain anew.
            tooltipQuotaInfo?.getFancyShowCaseView()?.removeView()
            tooltipQuotaInfo = TooltipCV(requireActivity()).initView {
                targetView = binding.chatQuotaInfoCV
                leftMargin = 24.dp()
                titleText = listTitle.firstOrNull().orEmpty()
                messageText = listSubtitle.firstOrNull().orEmpty()
                nextButtonTextList = mutableListOf(listBtnText.firstOrNull().orEmpty())
                isVisibleNextButton = true
                isVisibleCloseButton = true

                // Closing shows the next step while one is left, and marks this tip as seen.
                onRemoveTooltip = {
                    if (listTitle.size >= 2) {
                        setupCoachMarks(true, if (from) skip + 1 else 1)
                    }
                    viewModel.showNextPendingFTUE(ChatListFTUEEnum.QUOTA_INFO_TOOLTIP)
                }
            }.showTooltip()
        }
    }

    /**
     * Rebuilds the quota card from ownerChatStatusResponse and the GoldPlus status. A valid promo
     * returns early and leaves the card as it was. A missing status response yields null, which
     * hides the card. The membership, owner-status and chat-limit error observers call this.
     */
    fun refreshChatQuotaInfo() {
        if (viewModel.goldPlusMembership.value?.data?.isValidPromo() == true) return

        val ownerChatStatus = viewModel.ownerChatStatusResponse.value
        var state: ChatQuotaInfoCV.GPStatusState? = null
        if (ownerChatStatus != null) {
            // Three cards. A register, waiting or multiple-invoice status gets the non-GoldPlus
            // card with quota counts and a register or pay button. A recurring status gets the
            // renewal card. Anything else, null included, gets the plain GoldPlus card.
            val currentGoldPlusStatus = viewModel.goldPlusStatus
            if (currentGoldPlusStatus?.isRegisterOrWaitingOrMultipleInvoice() == true) {
                // The title is stored on the view model, where bindChatQuotaTitle reads it.
                if (!hasQuotaRemaining() && viewModel.isFQRZeroExperiment) {
                    viewModel.titleChatQuota = getString(CoreUiR.string.chat_status)
                }
                state = ChatQuotaInfoCV.NonGoldPlusState().apply {
                    if (!hasQuotaRemaining() && viewModel.isFQRZeroExperiment) {
                        infoText = getString(CoreUiR.string.cannot_reply_new_chat)
                        actionText = getString(CoreUiR.string.invite_use_goldplus_unlimited_reply_chat)
                        onInfoIconClick = { setupCoachMarks(false) }
                    } else {
                        infoText = getString(
                            R.string.title_count_chat_room,
                            ownerChatStatus.quota?.remaining ?: 0
                        ).lowercase()
                        val unrepliedChatCount = ownerChatStatus.unrepliedChatCount ?: 0
                        // Example: 3 remaining and 5 unreplied. Since 5 > 3, the message is
                        // formatted with 5 plus the room word, and that substring is located and
                        // set in bold. With 3 or fewer unreplied, the unlimited-quota prompt is
                        // shown instead.
                        actionText = if (unrepliedChatCount <= (ownerChatStatus.quota?.remaining ?: 0)) {
                            getString(R.string.feature_chat_title_want_unlimited_chat_quota)
                        } else {
                            val targetString =
                                "$unrepliedChatCount ${getString(R.string.feature_chat_title_room)}"
                            val message = getString(R.string.feature_chat_msg_you_not_yet_chat_reply)
                                .format(targetString)
                            val start = message.indexOf(targetString)
                            val end = targetString.length + start
                            SpannableString(message).apply {
                                setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                        onInfoIconClick = { setupCoachMarks(false) }
                    }
                    // Register status gets the register button text; waiting or multiple invoice
                    // gets pay.
                    actionButtonText = if (currentGoldPlusStatus.isRegister()) {
                        getString(ComponentR.string.action_gp_register)
                    } else {
                        getString(CoreUiR.string.pay)
                    }
                    onActionButtonClick = { openGoldPlusPage() }
                }
            } else if (currentGoldPlusStatus?.isRecurring() == true) {
                state = ChatQuotaInfoCV.RecurringGoldPlusState().apply {
                    // Empty when the response carries a remaining quota and the owner is not
                    // GoldPlus; otherwise the unlimited-chat message.
                    infoText = if (ownerChatStatus.quota?.remaining != null && !isGoldPlusUser()) "" else getString(R.string.msg_unlimited_chat)
                    val gpStatus = viewModel.goldPlusMembership.value?.data?.gpStatus
                    val expireDay = gpStatus?.getExpireDayWithSlash()
                    // Example: an expiry that is not today, with countdownExpireDay 4, reads as
                    // the slashed expiry date followed by 4 and the few-days text in brackets.
                    val countdownText = if (gpStatus?.isExpireToday() == true) {
                        getString(R.string.feature_chat_msg_today)
                    } else {
                        "${gpStatus?.countdownExpireDay} ${getString(R.string.msg_few_days_chat)}"
                    }
                    recurringDateText = "$expireDay ($countdownText)"

                    goldPlusStatus = currentGoldPlusStatus.label

                    actionText = getString(ComponentR.string.title_tenant_unreplied_chat)
                    actionButtonText = getString(ComponentR.string.title_extend)

                    onActionButtonClick = { openGoldPlusPage() }
                }
            } else {
                state = ChatQuotaInfoCV.GoldPlusState().apply {
                    infoText = if (ownerChatStatus.quota?.remaining != null && !isGoldPlusUser()) "" else getString(R.string.msg_unlimited_chat)
                    goldPlusStatus = currentGoldPlusStatus?.label
                }
            }
        }
        gpChatQuotaState = state

        // bindChatQuotaTitle runs even when the card is hidden, so the card's title and state stay
        // in step.
        binding.chatQuotaInfoCV.isVisible = gpChatQuotaState != null

        bindChatQuotaTitle()
    }

    /**
     * A getter, so each read builds a new white rounded row. Every copy carries
     * SETTING_SURVEY_KOS_IDENTIFIER.
     */
    internal val settingSurveyKos: Component<ListItemOneRowCV>
        get() = ConstraintContainer.newComponent({
            ListItemOneRowCV(requireContext()).apply {
                background = CornerBackgroundLarge().apply {
                    setColor(ColorPalette.WHITE)
                    setStroke(1.dp(), ColorPalette.MERCURY)
                }
            }
        }) {
            titleText = getString(R.string.title_setting_survey)
        }.setIdentifier(SETTING_SURVEY_KOS_IDENTIFIER)

    @VisibleForTesting
    fun addSettingSurveyKos() {
        // Only owners under the survey filter, matched ignoring case, get the row, and it always
        // goes to position 0.
        if (DormeLorSession.isLoggedInOwner &&
            filterChat.equals(FILTER_SURVEY, true)
        ) {
            channelAdapter.add(0, settingSurveyKos)
        }
    }

    /**
     * The dot is appended unless a click was stamped today. A stored value of 0 means no click has
     * been recorded.
     */
    private fun getBuildReportClickTitle(): CharSequence {
        val textTaskTitle = SpannableString(getString(CoreR.string.title_click_report))
        val timestampClick = DormeLorSession.timestampClickChatListMamiAds

        return if (timestampClick != 0L && android.text.format.DateUtils.isToday(timestampClick)) {
            textTaskTitle
        } else {
            val size = AssetR.dimen.image_holder_dot.asDimen()
            val drawable = CornerBackgroundFullRounded(size).apply {
                setColor(ColorPalette.ROSE_MADDER)
                setBounds(0, 0, size, size)
            }

            // The dot is a rounded drawable sized to image_holder_dot, placed after two spaces
            // through CenteredImageSpan.
            Span.imageEnd(CenteredImageSpan(drawable), textTaskTitle, "  ")
        }
    }

    /**
     * A waiting or recurring status loads the current invoice directly. Multiple invoices first
     * show the bill modal, which needs an AppCompatActivity host. Any other status, including null
     * or a multiple-invoice status on another host, opens the package page tagged with the
     * chat-list source. Invoice loads end on the billing screen through the invoiceGPResponse
     * observer.
     */
    fun openGoldPlusPage() {
        val goldPlusStatus = viewModel.goldPlusStatus
        if (goldPlusStatus?.isWaiting() == true || goldPlusStatus?.isRecurring() == true) {
            onBoardingViewModel.loadGPInvoice(viewModel.goldPlusMembership.value?.data?.gpStatus?.invoiceId)
        } else if (goldPlusStatus?.isMultipleInvoice() == true && activity is AppCompatActivity) {
            GoldPlusModal.showBill(activity as AppCompatActivity) {
                onBoardingViewModel.loadGPInvoice(viewModel.goldPlusMembership.value?.data?.gpStatus?.invoiceId)
            }
        } else {
            launchReflectionActivity(
                "com.weldelin.dabang.ui.activities.GoldPlusPackageActivity",
                hashMapOf("redirection_source" to RedirectionSourceEnum.MARS_GP_CHATLIST.source)
            )
        }
    }

    private fun bindChatQuotaTitle() {
        // A view-model title set by refreshChatQuotaInfo takes precedence over the coach mark
        // model's title.
        val titleChatQuota = viewModel.titleChatQuota ?: viewModel.coachMarkModel?.title
        binding.chatQuotaInfoCV.bind {
            remainingQuotaTitle = titleChatQuota
            gpStatusState = gpChatQuotaState
        }
    }

    /**
     * Builds a view intent for the group_messaging deep link, with the event name as its last
     * segment, and wraps it in a PendingIntent whose request code is the notification id.
     * newMessage passes the channel url as the event name, so each notification carries its own
     * channel's url.
     */
    private fun showBroadcastNotification(
        title: String,
        message: String,
        notifId: Int,
        eventName: String,
        eventValue: String? = null,
        imageLarge: Bitmap? = null
    ) {
        val uri = "dormelor://group_messaging/$eventName"
        val notifyIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(uri)
            if ("".isNotBlank()) {
                putExtra("event_name", "")
            }
            putExtra("title", title)
            putExtra("from_notif", true)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        }

        val intent =
            requireContext().generatePendingIntent(
                notifId,
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        // Built off the main thread, because a large icon given as a url is downloaded.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            NotificationBuilder(requireContext())
                .initialize()
                .setTitle(title)
                .setMessage(message)
                .setNotifId(notifId)
                .setNotificationIntent(intent)
                .apply { imageLarge?.let { setBitmapIcon(it) } ?: setLargeIcon(eventValue) }
                .show()
        }
    }

    override fun onResume() {
        super.onResume()

        // Only the first resume sets the loading flag, and only when no channel list has arrived
        // yet.
        if (shouldRefreshOnResume) {
            viewModel.isLoadingGroup.value = viewModel.groupChannelList.value == null
            shouldRefreshOnResume = false
        }

        // Paired with onPause, which removes the group channel handler.
        if (DormeLorSession.isLoggedIn) {
            viewModel.setupChannelHandler()
        }

        ExtraParamObject.favoritVisitedRedirectionSource = RedirectionSourceEnum.CHAT_PAGE

        // A chat deep link saved by FCMService is applied once and then cleared, so later resumes
        // do not repeat it.
        if (FCMService.isFromSchemeChat && FCMService.intentDetailChat != null) {
            handleDeepLinkIntent(FCMService.intentDetailChat)
            FCMService.isFromSchemeChat = false
            FCMService.intentDetailChat = null
        }

        // On the owner dashboard this tracks the screen, may queue the broadcast tooltip and may
        // show the broadcast red dot. Other hosts track the chat screen with
        // chatScreenRedirectionSource.
        if (activity != null && isVisible && DormeLorSession.isLoggedIn) {
            val compareClassName = "com.weldelin.dabang.ui.activities.DashboardOwnerActivity"
            if (activity?.javaClass?.name == compareClassName) {
                TrackEvent().trackScreenViewedOwner(requireContext(), "Chat Screen Viewed")
                // Queued only if broadcast chat has not been shown and DateHelper.isAfterPlusDay
                // returns false for the remote config date. A blank value, or one that throws,
                // keeps the tooltip off.
                viewModel.addPendingFTUE(ChatListFTUEEnum.BROADCAST_CHAT_TOOLTIP, !DormeLorSession.isAlreadyShownBroadcastChat &&
                        (RemoteConfig.getString("show_badge_new_broadcast_chat").takeIf { it.isNotBlank() }?.let {
                            try {
                                !DateHelper.isAfterPlusDay(it)
                            } catch (e: Exception) {
                                false
                            }
                        } ?: false)
                )
                val gpCode: String = getOnBoardingGpCode()
                val gpStatus = GoldPlusStatusHelper.getGPStatus()
                // The dot needs a GoldPlus status holding the onboarding code and no chat sent
                // yet.
                if (gpStatus != null && gpStatus.contains(gpCode) && !viewModel.isAlreadySendChat) {
                    binding.redDotBroadcast.visible()
                    binding.redDotBroadcast.background =
                        CornerBackgroundFullRounded(Spacing.x8.value).apply {
                            setColor(ColorPalette.ROSE_MADDER)
                        }
                }

                // The global flag is reset before the call, so each request for a refresh is
                // honoured once.
                if (GlobalFlag.shouldRefreshOwnerChatStatus) {
                    GlobalFlag.shouldRefreshOwnerChatStatus = false
                    callOwnerChatStatus()
                }
            } else {
                BottomNavigationObject.MODE_VISIBLE_FRAGMENT = 3
                ExtraParamObject.favoritVisitedRedirectionSource = RedirectionSourceEnum.CHAT_PAGE

                showHideReminder()

                TrackEvent().trackChatScreenViewed(
                    requireContext(),
                    DormeLorSession.isLoggedIn,
                    DormeLorSession.isLoggedInOwner,
                    chatScreenRedirectionSource
                )
            }
        }
    }

    private fun showHideReminder() {
        binding.groupChatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    /**
     * Undoes onResume. It hides the keyboard, removes the group channel handler, removes tooltip
     * overlays and dismisses a DefaultModalCV found under the failed-connect tag in
     * childFragmentManager.
     */
    override fun onPause() {
        activity?.let { KeyboardUtils.hideSoftInput(it) }

        if (DormeLorSession.isLoggedIn) {
            ChannelUtils.removeChannelHandler("channel_handler_group")
        }

        tooltipBroadcastChat?.getFancyShowCaseView()?.removeView()
        tooltipQuotaInfo?.getFancyShowCaseView()?.removeView()
        tooltipReportClick?.removeTooltip()
        tooltipSortingView?.removeTooltip()
        childFragmentManager.findFragmentByTag("failed_connect_sendbird_dialog_tag")
            ?.let { it as? DefaultModalCV }
            ?.dismiss()
        super.onPause()
    }

    /**
     * Drops the host's manager so the fragment keeps no reference to it after detach.
     */
    override fun onDetach() {
        connectionSendbirdManager = null
        super.onDetach()
    }

    /**
     * Clears the connection registered in render.
     */
    override fun onDestroy() {
        SendBirdUtils.setDabangSendbirdConnection(null)
        super.onDestroy()
    }

    /**
     * Request 992: a cancelled result opens billing, and any other result restarts the owner
     * dashboard as a new task. Request 77: only RESULT_OK opens the property owner screen.
     * REFRESH_CHANNEL_REQUEST_CODE with RESULT_OK applies the returned channel update and redraws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            992 -> {
                if (resultCode == Activity.RESULT_CANCELED) {
                    launchReflectionActivity("com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity")
                } else {
                    launchReflectionActivity(
                        "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
                        null,
                        arrayListOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                }
            }
            77 -> {
                if (resultCode == Activity.RESULT_OK) {
                    launchReflectionActivity(
                        "com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity",
                        mapOf("key_is_back_to_dashboard_owner" to false)
                    )
                }
            }
            REFRESH_CHANNEL_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    handleDeepLinkIntent(data)
                    // Rendered again because handleDeepLinkIntent moves the updated channel to the
                    // front only after its own render.
                    submitChannelList(chatGroupModels)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Applies a channel update carried in intent extras to chatGroupModels in place. The matching
     * channel gets the read flag, the DETAIL_CHANNEL category and the booking labels, and a
     * serialized message becomes its last message.
     */
    private fun handleDeepLinkIntent(
        intent: Intent?
    ) {
        val urlGroupChannelString = intent?.getStringExtra(URL_GROUP_CHANNEL)
        val lastMessageReadStatus = intent?.getBooleanExtra(EXTRA_LAST_MESSAGE_READ_STATUS, false)
        val updateMessageData = intent?.getByteArrayExtra(UPDATE_BASE_MESSAGE_CHANNEL)
        val updateBookingTypeStatus = intent?.getStringExtra(UPDATE_LABEL_BOOKING_STATUS)
        val updateBookingTypeStatusText = intent?.getStringExtra(UPDATE_LABEL_BOOKING_STATUS_TEXT)
        val updateBaseMessage = BaseMessage.buildFromSerializedData(updateMessageData)

        // to get the current item channel
        var mainItemGroupChannel: ChatGroupModel? = null
        var mainItemIndex: Int? = null

        // set original list
        val originalList = chatGroupModels.apply {
            // find main item group channel and last message channel
            this.forEachIndexed { index, data ->
                if (urlGroupChannelString == data.chatGroupChannel?.url) {
                    // Without a new message, the existing last message is kept, falling back to
                    // the channel's own. Only a new message marks the item to move to the top.
                    if (updateBaseMessage == null) {
                        this[index].lastBaseMessage =
                            this[index].lastBaseMessage ?: data.chatGroupChannel?.lastMessage
                    } else {
                        this[index].lastBaseMessage = updateBaseMessage
                        mainItemGroupChannel = this[index]
                        mainItemIndex = index
                    }
                    this[index].isFullyRead = lastMessageReadStatus
                    this[index].category = MessagingStatus.DETAIL_CHANNEL.key
                    this[index].apply {
                        bookingStatusType = updateBookingTypeStatus
                        bookingStatusText = updateBookingTypeStatusText
                    }
                }
            }
        }.run {
            // update list in adapter view
            submitChannelList(this)

            this
        }

        // originalList is chatGroupModels itself, so this move changes the shared list. It happens
        // after the render above and appears on the next submitChannelList. Example: an update to
        // the item at index 4 removes it there and inserts it at 0, shifting the old items 0 to 3
        // down by one.
        if (mainItemGroupChannel != null && mainItemIndex != null) {
            originalList.apply {
                // remove main item
                this.removeAt(requireNotNull(mainItemIndex))

                // move to first
                this.add(0, requireNotNull(mainItemGroupChannel))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Null when the host does not implement SendbirdConnectionProvider.
        connectionSendbirdManager = (context as? SendbirdConnectionProvider)
            ?.getConnectionSendbirdManager()
    }

    /**
     * Keeps isMenuVisible in step with the framework's menu visibility.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isMenuVisible = menuVisible
    }

    /**
     * Three paths on connection. A pending manual refresh clears everything and reloads with
     * loading shown. A pending query filter selects the not-replied tag, which reloads, and then
     * clears the flag. Otherwise loadGroupChannels(false, false) loads only if the adapter is
     * still empty.
     */
    override fun sendbirdConnected() {
        if (DormeLorSession.isNeedRefreshChatManually) {
            DormeLorSession.isNeedRefreshChatManually = false

            channelComponents?.clear()
            channelAdapter.clear()
            loadGroupChannels(true, false)
        } else {
            if (GlobalFlag.isExistQueryFilterChat == true) {
                selectedFilterTag = filterTagItems[ID_TAG_NOT_REPLIED]
                selectFilterTag(ID_TAG_NOT_REPLIED)
                GlobalFlag.isExistQueryFilterChat = null
            } else {
                loadGroupChannels(false, false)
            }
        }
    }

    override fun newMessage(
        urlChannel: String?,
        messageModel: FCMPayloadModel?,
    ) {
        // A notification needs a payload with a channel url holding at least nine digits. That url
        // supplies both the notification id and the deep-link segment.
        runOnMainMutex(this) { fragment ->
            val channelUrl = messageModel?.channel?.channelUrl ?: return@runOnMainMutex
            val notifId = fragment.generateNotifId(channelUrl) ?: return@runOnMainMutex
            // The channel's name is the title and the message the text.
            fragment.showBroadcastNotification(
                messageModel.channel.name.orEmpty(),
                messageModel.message.orEmpty(),
                notifId,
                channelUrl
            )
        }
    }

    /**
     * If the view's lifecycle scope is null, the block is skipped entirely rather than queued.
     */
    private fun <T> runOnMainMutex(value: T, block: (T) -> Unit) {
        // Blocks go through safeMutexLaunch on the main dispatcher with sendbirdMutex, so
        // notifications from this fragment share one lock.
        getLifecycleScope()?.safeMutexLaunch(CoroutineHelper.mainDispatcher, sendbirdMutex) {
            block(value)
        }
    }

    /**
     * Clears the adapter first, so a reload always starts from an empty list, then requests the
     * first page with the current query and filter. The not-replied and survey flags are sent only
     * on the owner dashboard and are null elsewhere. The unread flag is always sent.
     */
    private fun reloadChannels() {
        channelAdapter.clear()
        viewModel.loadGroupChannel(
            requireContext(),
            searchQuery,
            filterChat.equals(FILTER_UNREAD, true),
            filterChat.equals(FILTER_HAS_NOT_REPLIED, true).takeIf {
                isOwnerDashboard()
            },
            filterChat.equals(FILTER_SURVEY, true).takeIf {
                isOwnerDashboard()
            }
        )
        binding.searchTitleTextView.gone()
        viewModel.isLoadingGroup.value = true
    }

    /**
     * Out-of-range positions change nothing, since the when below matches only 0 to 3. Example:
     * position 2 deselects every tag, selects the not-replied one, scrolls it into view and
     * reloads with FILTER_HAS_NOT_REPLIED.
     */
    fun selectFilterTag(position: Int) {
        if (position >= 0 && position < filterTagItems.size) {
            filterTagItems.forEach {
                it.isSelected = false
            }
            filterTagItems[position].isSelected = true
            filterTagAdapter.updateItemsWithoutClear(filterTagItems)

            binding.tagRecyclerView.post {
                binding.tagRecyclerView.smoothScrollToPosition(position)
            }
        }

        when (position) {
            ID_TAG_SURVEY -> {
                filterChat = FILTER_SURVEY
                reloadChannels()
            }

            ID_TAG_NOT_REPLIED -> {
                filterChat = FILTER_HAS_NOT_REPLIED
                reloadChannels()
            }

            ID_TAG_NOT_OPENED -> {
                filterChat = FILTER_UNREAD
                reloadChannels()
            }

            ID_TAG_ALL -> {
                filterChat = FILTER_ALL
                reloadChannels()
            }
        }
    }

    /**
     * Loads only for a refresh or an empty adapter, so once rows exist a non-refresh call does
     * nothing. Unlike reloadChannels it keeps the current rows until the result arrives. With
     * fromEnableNotification true, loading stays off.
     */
    fun loadGroupChannels(isRefresh: Boolean, fromEnableNotification: Boolean) {
        if (isRefresh || channelAdapter.itemCount == 0) {
            viewModel.isLoadingGroup.value = !fromEnableNotification

            viewModel.loadGroupChannel(
                requireContext(),
                searchQuery,
                filterChat.equals(FILTER_UNREAD, true),
                filterChat.equals(FILTER_HAS_NOT_REPLIED, true).takeIf {
                    isOwnerDashboard()
                },
                filterChat.equals(FILTER_SURVEY, true).takeIf {
                    isOwnerDashboard()
                }
            )
        }
    }

    private fun isGoldPlusUser(): Boolean {
        // False when there is no membership data or GoldPlus status.
        return viewModel.goldPlusMembership.value?.data?.gpStatus?.isGp() == true
    }

    fun hasQuotaRemaining(): Boolean {
        // False when no owner status response exists.
        return viewModel.ownerChatStatusResponse.value?.hasQuota(isGoldPlusUser()) == true
    }

    fun isExperimentChatLimit(): Boolean {
        // False when no owner status response exists.
        return viewModel.ownerChatStatusResponse.value?.isExperimentChatLimit == true
    }

    /**
     * Compares the exact class name, so a subclass of the dashboard activity does not count.
     */
    private fun isOwnerDashboard(): Boolean {
        return activity != null &&
            activity?.javaClass?.name == "com.weldelin.dabang.ui.activities.DashboardOwnerActivity"
    }

    /**
     * Tracks a broadcast add-kos intercept with the given GoldPlus rule and the chat page as
     * source.
     */
    fun trackBcAddKostIntercept(statusGpRule: String) {
        OwnerGoldPlusTracker.trackOwnerBCAddKostIntercept(
            requireContext(),
            statusGpRule,
            GoldPlusTrackerValue.CHAT_PAGE.value
        )
    }

    /**
     * Anchors a one-time tooltip to the survey tag at adapter position 1. If that row has no view
     * holder yet, nothing shows and the seen flag stays unset. Either way, one second later
     * OWNER_SURVEY is passed to addPendingFTUE with false.
     */
    internal fun showSurveyCoachMark() {
        if (!DormeLorSession.isShowedCoachmarkSurvey) {
            val holder = binding.tagRecyclerView.findViewHolderForAdapterPosition(1) as? FilterTagAdapter.TagViewHolder
            val tagView = holder?.itemView?.findViewById<TagCV>(R.id.tagView)
            tagView?.post {
                tooltipSortingView = TooltipCV(requireActivity()).initView {
                    targetView = tagView
                    isVisibleCloseButton = true
                }.showTooltip()
                // Marked as seen inside the post, once the tooltip has been shown.
                DormeLorSession.isShowedCoachmarkSurvey = true
            }
        }
        binding.tagRecyclerView.postDelayed({
            viewModel.addPendingFTUE(ChatListFTUEEnum.OWNER_SURVEY, false)
        }, 1000L)
    }

    // region handle Modal
    private fun showFailedConnectDialog() {
        // Only one such modal at a time. A visible one, including the no-active-kos modal, blocks
        // a new one.
        if (failedConnectModal == null || !failedConnectModal!!.isVisible) {
            var isFirstAttempt = true
            val activity = requireActivity()
            val modal = DefaultModalCV.create {
                title = activity.getString(R.string.title_failed_load_data)
                subtitle = activity.getString(R.string.feature_chat_msg_cannot_find_connection_chat)
                rightButtonText = activity.getString(R.string.try_again_text)
                // isFirstAttempt belongs to this modal, so only its first tap reloads; later taps
                // only dismiss.
                rightButtonOnClickListener = {
                    if (isFirstAttempt) {
                        isFirstAttempt = false
                        loadGroupChannels(true, false)
                    }
                    failedConnectModal?.dismiss()
                }
            }
            failedConnectModal = modal
            modal?.showNow(requireActivity().supportFragmentManager, TAG)
        }
    }
    // endregion

    companion object {
        const val DELAY_TYPING_SEARCH = 1000L
        const val URL_GROUP_CHANNEL = "url_group_channel"
        const val EXTRA_LAST_MESSAGE_READ_STATUS = "extra_last_message_read_status"
        const val EXTRA_GP_MEMBERSHIP = "extra_gp_membership"
        const val EXTRA_OWNER_CHAT_STATUS = "extra_owner_chat_status"
        /**
         * Request code whose RESULT_OK result applies the returned channel extras in
         * onActivityResult.
         */
        const val REFRESH_CHANNEL_REQUEST_CODE = 101

        /**
         * Indexes into filterTagItems. They must follow the item order built in
         * setupTagFilterRecyclerView.
         */
        const val ID_TAG_ALL = 0
        const val ID_TAG_SURVEY = 1
        const val ID_TAG_NOT_REPLIED = 2
        const val ID_TAG_NOT_OPENED = 3

        /**
         * Values held by filterChat. submitChannelList and handleChannelList compare them exactly;
         * elsewhere they are compared ignoring case.
         */
        const val FILTER_ALL = "Semua"
        const val FILTER_SURVEY = "Survey"
        const val FILTER_UNREAD = "Belum dibuka"
        const val FILTER_HAS_NOT_REPLIED = "Belum dibalas"

        /**
         * Extra keys read by handleDeepLinkIntent, along with URL_GROUP_CHANNEL and
         * EXTRA_LAST_MESSAGE_READ_STATUS.
         */
        const val UPDATE_LABEL_BOOKING_STATUS = "update_label_booking_status"
        const val UPDATE_LABEL_BOOKING_STATUS_TEXT = "update_label_booking_status_text"
        const val UPDATE_BASE_MESSAGE_CHANNEL = "update_base_message_channel"

        const val SETTING_SURVEY_KOS_IDENTIFIER = "setting_survey_kos_identifier"
        /**
         * Tag used when showing modals on the activity's fragment manager.
         */
        private val TAG: String = GroupListChannelFragment::class.java.simpleName

        /**
         * Read by the chat-screen tracking in onResume on non-owner hosts.
         */
        var chatScreenRedirectionSource: RedirectionSourceEnum? = null
        var chatRoomOpenedRedirectionSource: RedirectionSourceEnum? = null
    }
}
