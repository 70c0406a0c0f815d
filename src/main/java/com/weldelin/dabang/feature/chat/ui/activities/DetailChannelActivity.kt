/*
 * Setup runs through render, which launches DetailChannelSetupAction on the main thread. onResume
 * checks the app version and registers the channel handler under a fixed id, and onPause marks the
 * screen as paused and stops the typing status. registerObserver sends each view model LiveData to
 * a numbered handler, while the warning setup methods give the view model lambdas that it calls
 * later. A photo goes from handleCapturedFile to the preview screen, comes back with its caption
 * in onActivityResult, and is uploaded there. Other screens are opened by class name or navigation
 * path through the reflection launch helpers.
 */
package com.weldelin.dabang.feature.chat.ui.activities

import android.app.Activity
import android.app.PendingIntent
import android.net.Uri
import com.weldelin.dabang.core.extensions.generatePendingIntent
import com.weldelin.template.network.ListURLs
import unnamed.ChannelNotificationShower
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.chat.R
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.enums.SourcePageBookingFormEnum
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.feature.chat.models.ChatWarningModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.feature.chat.models.networks.BookingShortcutResponse
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.entities.TenantSurveyEntity
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.broadcastChat.viewModels.OnBoardingBroadcastChatViewModel
import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.enums.ChatRoomFTUEEnum
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.models.SendBirdErrorFileCodes
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.feature.chat.networks.responses.OwnerChatStatusResponse
import com.weldelin.dabang.feature.chat.ui.adapters.ChatMessageAdapter
import com.weldelin.dabang.feature.chat.ui.modals.ReportChatModal
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.feature.chat.utils.SendBirdChatFileHelper
import com.weldelin.dabang.feature.chat.viewModels.ChatViewModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.sendbird.android.channel.GroupChannel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DetailChannelActions
import unnamed.DetailChannelBinder
import unnamed.DetailChannelModalBinder
import unnamed.DetailChannelCallback
import unnamed.DetailChannelEventHandler
import unnamed.DetailChannelHandler
import unnamed.DetailChannelResultCallback
import unnamed.DetailChannelRunnable
import unnamed.DetailChannelSetupAction
import unnamed.ImageMessageUploadCoroutine
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.R as AppR

/**
 * The chat room of a channel: its messages, the chat box with the photo and document upload, and
 * the room's kos, booking and survey cards. Its observers and listeners are the unnamed
 * DetailChannel* classes, each chosen by its case number. Its views are the layout
 * activity_detail_channel_room (the older room keeps activity_detail_channel, whose views have
 * the older types).
 */
class DetailChannelActivity :
    BaseActivity<DetailChannelViewModel, ActivityDetailChannelBinding>(
        DetailChannelViewModel::class,
        { inflater -> ActivityDetailChannelBinding.bind(inflater.inflate(AppR.layout.activity_detail_channel_room, null, false)) }
    ),
    OnItemClickListener {

    // Request codes 10 and 11 mark which screen a result comes back from. onActivityResult only
    // handles 11, the image preview.
    companion object {
        private const val CHANNEL_HANDLER_ID = "detail_channel_handler"
        private const val REQUEST_PREVIEW_IMAGE = 11
        private const val REQUEST_DETAIL_ADS = 10

        fun newIntent(
            context: Context,
            channelUrl: String,
            redirectionSource: RedirectionSourceEnum? = null,
            ownerChatStatusResponse: OwnerChatStatusResponse? = null,
            gpStatus: GoldPlusMembershipEntity? = null
        ): Intent = Intent(context, DetailChannelActivity::class.java).apply {
            putExtra("param_url_detail_channel", channelUrl)
            // The redirection source is stored as its source string, which is null when no source
            // is given.
            putExtra("param_redirection_source", redirectionSource?.source)
            putExtra("extra_owner_chat_status", ownerChatStatusResponse)
            putExtra("extra_gp_membership", gpStatus)
        }

        fun recordSendChatImageException(message: String) {
            // The message is wrapped in a new Exception and recorded in Crashlytics as a non-fatal
            // error.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
                .recordException(Exception(message))
        }
    }

    val chatViewModel: ChatViewModel by viewModel()
    val broadcastChatViewModel: OnBoardingBroadcastChatViewModel by viewModel()

    // Kept as an explicit Lazy, so the adapter is only created when setupRecyclerView first reads
    // value.
    val chatAdapter: Lazy<ChatMessageAdapter> = lazy { ChatMessageAdapter() }
    val connectionManager: ConnectionSendbirdManager by lazy { ConnectionSendbirdManager() }
    // Null until something sets it. The file and upload calls below use it with ?. and do nothing
    // while it is null.
    var fileHelper: SendBirdChatFileHelper? = null

    var alertDialog: AlertDialog? = null
    var defaultModal: DefaultModalCV? = null
    var modal: DefaultModalCV? = null
    var reportBottomSheet: ReportChatModal? = null
    var tooltip: TooltipCV? = null
    var tooltipCV: TooltipCV? = null
    var tooltipJob: Job? = null
    var renderJob: Job? = null

    var isTenantProductExpanded = false
    var isAutoScrollEnabled: Boolean? = null
    var clickAction: () -> Unit = {}
    var pendingMessage: String? = null
    var isRoomDetailBookingRequested = false

    // Both launchers are registered while the activity is being constructed, because
    // registerForActivityResult has to be called before the activity starts. Their results go to
    // DetailChannelResultCallback cases 0 and 1.
    val editResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DetailChannelResultCallback(this, 0))
    val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DetailChannelResultCallback(this, 1))

    override fun render(): Job = launch(Dispatchers.Main) {
        DetailChannelSetupAction(this@DetailChannelActivity)()
    }

    override fun onResume() {
        // The version check and the channel handler run again on every resume. The handler always
        // uses the same CHANNEL_HANDLER_ID.
        super.onResume()
        checkAppVersion()
        viewModel.setupChannelHandler(CHANNEL_HANDLER_ID)
    }

    // The binding is returned as whatever type the caller asks for, with no check at this point.
    @Suppress("UNCHECKED_CAST")
    fun <T> getBinding(): T = binding as T

    /** The toolbar's subtitle (members or last seen), which the booking status label hides. */
    val secondTitleTextView: TextView?
        get() = binding.channelToolbarView.findViewById(R.id.secondTitleTextView)

    fun checkAppVersion() {
        // The version code is sent to the version API as a decimal string.
        viewModel.mainViewModel.callAppVersionApi((application as DabangApp).versionCode.toString())
    }

    override fun onPause() {
        // The flag is set and the typing status cleared before super.onPause runs.
        viewModel.hasActivityEverPaused = true
        viewModel.setTypingStatus(false)
        super.onPause()
    }

    fun assignInitialValues() {
        // isTenant follows the logged-in-user flag, and the current user's id is stored as a Long.
        viewModel.isTenant = DormeLorSession.isLoggedInUser
        viewModel.tenantId = DormeLorSession.currentUserId.toLong()
    }

    fun setupView() {
        binding.channelToolbarView.setOnBackPressed(DetailChannelActions(this, 10))
        binding.channelToolbarView.setOnMenuPressed(DetailChannelActions(this, 12))
        binding.uploadFileButton.bind { it.imageDrawable = AppR.drawable.ic_basic_upload }
        binding.uploadFileButton.setOnClickListener { DetailChannelActions(this, -1)() }
        binding.tenantProductExpandToggleCV.bind { DetailChannelEventHandler(this@DetailChannelActivity, 2)(this) }
        binding.tenantProductExpandToggleCV.setOnClickListener { DetailChannelEventHandler(this, 4)(it) }
    }

    fun setupRecyclerView() {
        // Reversed: the newest message is position 0, at the bottom (scrolling to the top is the last position).
        binding.groupChatRecyclerView.layoutManager = LinearLayoutManager(this).apply { reverseLayout = true }
        binding.groupChatRecyclerView.adapter = chatAdapter.value
    }

    fun registerObserver() {
        connectionManager.connectionState.observe(this) { DetailChannelHandler(this, 24)(it) }
        viewModel.groupChannel.observe(this) { DetailChannelHandler(this, 29)(it) }
        viewModel.messageList.observe(this) { DetailChannelHandler(this, 27)(it) }
        viewModel.messageNotification.observe(this) { DetailChannelHandler(this, 28)(it) }
        viewModel.codeErrorHandle.observe(this) { DetailChannelHandler(this, 19)(it) }
        viewModel.pendingFTUEs.observe(this) { DetailChannelHandler(this, 15)(it) }
        viewModel.listChatPretext.observe(this) { DetailChannelHandler(this, 21)(it) }
        viewModel.typingGroupChannel.observe(this) { DetailChannelEventHandler(this, 1)(it) }
        viewModel.readReceiptGroupChannel.observe(this) { DetailChannelEventHandler(this, 0)(it) }
        viewModel.onChatImageResponse.observe(this) { DetailChannelCallback(this, 9)(it) }
        viewModel.onChatDocumentResponse.observe(this) { DetailChannelHandler(this, 5)(it) }
        viewModel.roomMetaApiResponse.observe(this) { DetailChannelEventHandler(this, 22)(it) }
        viewModel.idPropertyAds.observe(this) { DetailChannelEventHandler(this, 12)(it) }
        // Only a non-null survey in the response's data binds the survey cards. Otherwise the
        // cards stay as they are.
        viewModel.roomMetaResponse.observe(this) {
            // The channel's ids are all set by the time its room meta arrives.
            viewModel.setIsKosProperty()
            DetailChannelEventHandler(this, 23)(it)
            it?.data?.tenantSurvey?.let { survey -> bindSurveyCards(survey) }
        }
        viewModel.updateBookingStatus.observe(this) { DetailChannelEventHandler(this, 19)(it) }
        viewModel.ownerChatLimitApiResponse.observe(this) { DetailChannelEventHandler(this, 13)(it) }
        viewModel.ownerChatLimitResponse.observe(this) { DetailChannelEventHandler(this, 14)(it) }
        viewModel.ownerLastSeenApiResponse.observe(this) { DetailChannelEventHandler(this, 26)(it) }
        viewModel.ownerLastSeenResponse.observe(this) { DetailChannelEventHandler(this, 27)(it) }
        viewModel.gpUpgradeApiResponse.observe(this) { DetailChannelEventHandler(this, 8)(it) }
        viewModel.gpUpgradeResponse.observe(this) { DetailChannelEventHandler(this, 9)(it) }
        viewModel.isLoading.observe(this) { DetailChannelEventHandler(this, 3)(it) }
        viewModel.errorOnChatLimit.observe(this) { DetailChannelHandler(this, 17)(it) }
        viewModel.openRestrictedChannelErrorMsg.observe(this) { DetailChannelHandler(this, 20)(it) }
        viewModel.onCheckDocumentCancellation.observe(this) { DetailChannelHandler(this, 9)(it) }
        chatViewModel.goldPlusMembershipApiResponse.observe(this) { unnamed.StateBinderLambda(19, chatViewModel, this)(it) }
        chatViewModel.goldPlusMembership.observe(this) { DetailChannelEventHandler(this, 11)(it) }
        broadcastChatViewModel.invoiceGPApiResponse.observe(this) { unnamed.GPInvoiceResponseLambda(broadcastChatViewModel, 0)(it) }
        broadcastChatViewModel.invoiceGPResponse.observe(this) { DetailChannelEventHandler(this, 21)(it) }
        broadcastChatViewModel.isLoading.observe(this) { DetailChannelEventHandler(this, 20)(it) }
        viewModel.bookingShortcutApiResponse.observe(this) { DetailChannelEventHandler(this, 28)(it) }
        viewModel.bookingShortcutResponse.observe(this) { DetailChannelEventHandler(this, 29)(it) }
        viewModel.messagesPretext.observe(this) { DetailChannelEventHandler(this, 24)(it) }
        viewModel.attendanceSurveyApiResponse.observe(this) { DetailChannelHandler(this, 25)(it) }
        viewModel.isSucceedConfirmAttendanceSurvey.observe(this) { DetailChannelHandler(this, 26)(it) }
        viewModel.getSurveyRatingButtonApiResponse.observe(this) { DetailChannelHandler(this, 22)(it) }
        viewModel.surveyRatingStatus.observe(this) { DetailChannelHandler(this, 23)(it) }
        viewModel.roomBookingApiResponse.observe(this) { DetailChannelCallback(this, 3)(it) }
        viewModel.roomBookingResponse.observe(this) { DetailChannelCallback(this, 4)(it) }
        viewModel.ownerChatStatusApiResponse.observe(this) { DetailChannelCallback(this, 0)(it) }
        viewModel.ownerChatStatusResponse.observe(this) { DetailChannelCallback(this, 1)(it) }
        viewModel.messageText.observe(this) { DetailChannelCallback(this, 2)(it) }
        viewModel.mainViewModel.checkVersionApiResponse.observe(this) { DetailChannelCallback(this, 6)(it) }
        viewModel.mainViewModel.versionResponseLiveData.observe(this) { DetailChannelCallback(this, 7)(it) }
        viewModel.mainViewModel.isCheckVersionError.observe(this) { DetailChannelCallback(this, 8)(it) }
        viewModel.sendedMessageException.observe(this) { DetailChannelEventHandler(this, 7)(it) }
        viewModel.trackChatSuccessSent.observe(this) { DetailChannelEventHandler(this, 18)(it) }
    }

    fun setupTopOfChatWarning() {
        // The lambda is stored, not run here, so it builds its warning from the activity's state
        // at each call. The result is cast with as, unlike the safe as? cast for the expiration
        // warning.
        viewModel.topOfChatWarning = { DetailChannelActions(this, 9).dispatchInvoke() as ChatWarningModel? }
    }

    fun setupChatExpirationWarning() {
        // as? turns any result that is not an ExpiredGroupModel into null.
        viewModel.chatExpirationWarning = { DetailChannelEventHandler(this, 6)(it) as? com.weldelin.dabang.feature.chat.models.ExpiredGroupModel }
    }

    fun setupWarningAntiFraud() {
        viewModel.warningAntiFraud = { DetailChannelActions(this, 11).dispatchInvoke() as ChatWarningAntiFraudModel? }
    }

    fun messageTyping() {
        binding.messageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke sends the whole current text to the view model, and null text
                // becomes an empty string.
                viewModel.typing(s?.toString().orEmpty())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setupConfigSendDocumentChat() {
        // The document rules come from the remote config string "chat_send_document_config", which
        // the view model parses.
        viewModel.getDocumentChatConfig(com.weldelin.dabang.lib.core.library.RemoteConfig.getString("chat_send_document_config"))
    }

    fun initKeyBoardListener() {
        // Gaining focus, as when the keyboard opens, jumps to the newest message. Losing focus
        // does nothing.
        binding.messageEditText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) scrollToBottom() }
    }

    fun scrollToBottom() {
        val count = binding.groupChatRecyclerView.adapter?.itemCount ?: 0
        // Nothing scrolls when there is no adapter or the list is empty.
        if (count > 0) binding.groupChatRecyclerView.scrollToPosition(0)
    }

    fun createChatMessageCollection() {
        // A null or blank channel url creates no message collection.
        viewModel.urlChannel.value?.takeIf { it.isNotBlank() }?.let { viewModel.createMessageCollection(it) }
    }

    fun reloadChatList() {
        viewModel.loadPrevMessage(false)
    }

    fun refreshOwnerChatStatus(isNeedLoad: Boolean) {
        // Both conditions must hold. For example, a tenant passing true makes no call.
        if (isNeedLoad && DormeLorSession.isLoggedInOwner) {
            viewModel.callOwnerChatStatus()
        }
    }

    fun refreshChatLimitState() {
        // Without a channel url, no chat limit request is made.
        viewModel.urlChannel.value?.let { viewModel.callOwnerChatLimit(it) }
    }

    fun updateToolbarView(channel: GroupChannel) {
        val isOwner = DormeLorSession.isLoggedInOwner
        // An owner sees the name from generateOwnerGroupName, anyone else sees the name from
        // generateCsGroupName. The second line comes from splitChannelName on the channel's name.
        val name = if (isOwner) viewModel.generateOwnerGroupName(channel) else viewModel.generateCsGroupName(channel)
        binding.channelToolbarView.setupChatToolbarView(name, viewModel.splitChannelName(channel.name), isOwner)
    }

    /**
     * Run by DetailChannelEventHandler 11 and 14 (and updateChatQuotaInfo by DetailChannelHandler 23) once the owner's
     * chat limit and GoldPlus membership are known. No first-commit piece sets the quota card's texts or button or the
     * opened-quota toast's text, so these only show or hide their views.
     */
    fun updateChatBoxState() {
        binding.chatBoxView.visible()
    }

    fun updateChatQuotaInfo() {
        binding.chatQuotaInfoSmallCV.gone()
    }

    fun updateLastSeen() {
        val lastSeen = viewModel.ownerLastSeenResponse.value
        // The last seen time shows only when a response exists and showLastSeen is true. The text
        // is the response's toString.
        binding.channelToolbarView.updateLastSeen(lastSeen != null && viewModel.showLastSeen, lastSeen?.toString())
    }

    fun updateTenantProductViews(isShowAds: Boolean) {
        // Both flags must be true. For example, ads on while the product section is collapsed
        // hides the link card.
        if (isShowAds && isTenantProductExpanded) binding.tenantProductLinkCV.visible() else binding.tenantProductLinkCV.gone()
    }

    /** The room's availability line on the product cards. */
    fun buildAvailableRoomText(room: RoomMetaEntity): CharSequence {
        // A null count counts as 0. For example, 3 gives the remaining-rooms text with "3", and 0
        // or null gives the full-room text.
        val available = room.availableRoom ?: 0
        return if (available > 0) getString(AppR.string.msg_remaining_rooms, available.toString())
        else getString(AppR.string.title_full_room)
    }

    /** The survey icon on the product cards opens the survey's detail. */
    fun handleTenantSurvey(tenantSurvey: TenantSurveyEntity?) {
        // A null survey opens nothing.
        tenantSurvey?.let { openDetailSurvey(it) }
    }

    fun showQuotaInfoToast(isShow: Boolean) {
        if (isShow) binding.openedQuotaInfoToastContainer.visible() else binding.openedQuotaInfoToastContainer.gone()
    }

    fun renderChatPretext() {
        viewModel.refreshAllMessages()
    }

    fun resetFtueTooltips() {
        tooltip?.removeTooltip()
        tooltipCV?.removeTooltip()
    }

    fun showCoachMarks(isShow: Boolean) {
        // Only hiding the coach marks moves on, to the pending first-time guide that follows
        // TENANT_JUST_LEFT_KOS; showing them does nothing here.
        if (!isShow) viewModel.showNextPendingFTUE(ChatRoomFTUEEnum.TENANT_JUST_LEFT_KOS)
    }

    /** The booking status label under the toolbar's title, if the toolbar has one. */
    fun findBookingStatusLabel(): LabelCV? =
        binding.channelToolbarView.findViewById(R.id.bookingStatus)

    /** A null error message means the message was sent. */
    fun trackChatSuccessSent(errorMessage: String?) {
        // Without room meta no event is sent. success_status is true exactly when errorMessage is
        // null, and a failure's reason is sent in failed_reason.
        val roomMeta = viewModel.getRoomMetaEntity() ?: return
        CoreTracking.trackEvent(
            "Chat Success Sent",
            hashMapOf<String, Any?>(
                "success_status" to (errorMessage == null),
                "interface" to "mobile-android",
                "failed_reason" to errorMessage,
                "property_name" to roomMeta.roomName,
                "property_id" to roomMeta.roomId,
                "owner_name" to roomMeta.ownerName,
                "redirection_source" to viewModel.redirectionSource
            )
        )
    }

    /** Chat Room Opened, with the owner, booking and its type from the booking shortcut once it is loaded. */
    fun trackChatRoomOpened(
        roomMeta: RoomMetaEntity,
        propType: PropertyTypeEnum,
        bookingShortcut: BookingShortcutResponse?,
        redirectionSource: String?
    ) {
        // Before the booking shortcut loads, its owner id, booking id and type go out as null.
        // Once it has loaded, the ids are sent as strings.
        CoreTracking.trackEvent(
            TrackingEvent.CHAT_ROOM_OPENED,
            roomMeta.generateParams(
                DormeLorSession.isLoggedIn,
                DormeLorSession.isLoggedInOwner,
                com.weldelin.dabang.lib.core.library.RemoteConfig.getString("badge_money_back_guarantee_key"),
                propType,
                redirectionSource,
                bookingShortcut?.ownerId?.toString(),
                bookingShortcut?.id?.toString(),
                bookingShortcut?.bookingType
            )
        )
    }

    fun trackSendDocument(event: String, fileName: String?, fileSize: Int?) {
        // The caller chooses the event name. The property id is the ads id string as the view
        // model holds it.
        CoreTracking.trackEvent(
            event,
            hashMapOf<String, Any?>(
                "file_name" to fileName,
                "file_size" to fileSize,
                "property_id" to viewModel.idPropertyAds.value,
                "redirection_source" to viewModel.redirectionSource
            )
        )
    }

    fun showErrorModal(title: String, message: String) {
        // The fragment tag is title plus message, so two errors with the same texts share a tag.
        DefaultModalCV.create(DetailChannelModalBinder(title, message, this, 1)).show(supportFragmentManager, title + message)
    }

    fun showChatNotification(
        name: String,
        message: String,
        notifId: Int,
        channelUrl: String,
        imageUrl: String? = null,
        largeIcon: Bitmap? = null
    ) {
        // A tap opens the message's channel (the group_messaging link that the view model reads).
        val notifyIntent = Intent(Intent.ACTION_VIEW, Uri.parse(ListURLs.URL_SCHEME + "://group_messaging/" + channelUrl)).putExtra("from_notif", true)
        val intent = generatePendingIntent(notifId, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // The notification is built in this activity's coroutine scope by
        // ChannelNotificationShower, which receives both the image url and the ready bitmap.
        launch(block = ChannelNotificationShower(imageUrl, largeIcon, this, name, message, channelUrl, notifId, intent))
    }

    /** The first nine digits of [value] (a channel url) as a notification id, so one channel keeps one notification. */
    fun generateNotifId(value: String): Int? {
        // Every character that is not a digit is removed. For example, "group_12345_ab67890"
        // leaves "1234567890", and its first nine digits give 123456789. Nine digits always fit in
        // an Int, and fewer than nine give null.
        val digits = Regex("[^0-9]").replace(value, "")
        return if (digits.length >= 9) digits.substring(0, 9).toInt() else null
    }

    fun clickToDetailAds() {
        // room_id is the ads id parsed as an Int, or null when the id is missing or not a number.
        launchReflectionActivityForResult(
            "com.weldelin.dabang.RoomDetailActivity",
            requestCode = REQUEST_DETAIL_ADS,
            extras = mapOf("room_id" to viewModel.idPropertyAds.value?.toIntOrNull())
        )
    }

    /** Opens the visit (survey) form for this chat's kos. */
    fun clickToKostSurvey(isAbleSurvey: Boolean) {
        // Nothing opens without room meta. The survey status flag and the channel url go with the
        // room meta to the form.
        val roomMeta = viewModel.getRoomMetaEntity() ?: return
        launchReflectionActivity(
            NavigationActivityEnum.NEW_FORM_SURVEY.path,
            mapOf(
                "extra_survey_status" to isAbleSurvey,
                "extra_room_meta_entity" to roomMeta,
                "param_channel_url" to viewModel.urlChannel.value
            )
        )
    }

    fun openCancelSurvey() {
        launchReflectionActivity(
            "com.weldelin.dabang.ui.activities.CancelSurveyActivity",
            surveyExtras(viewModel.getRoomMetaEntity()?.tenantSurvey)
        )
    }

    // Shared by the cancel and detail survey screens. The tenant id is converted from Long to Int.
    private fun surveyExtras(tenantSurvey: TenantSurveyEntity?): Map<String, Any?> = mapOf(
        "extra_tenant_survey" to tenantSurvey,
        "survey_channel_url" to viewModel.urlChannel.value,
        "tenant_id" to viewModel.tenantId?.toInt(),
        "listing_id" to viewModel.idPropertyAds.value
    )

    fun openGoldPlusPage() {
        launchReflectionActivity("com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity")
    }

    fun openBookingForm(data: PreviewBookingLoaderEntity?) {
        // Without room meta no form opens. The loaded booking data is written onto the entity
        // returned by getRoomMetaEntity before BookingHelper reads it. Null data clears the active
        // booking and the duration, and the calendar flag falls back to false.
        val roomMeta = viewModel.getRoomMetaEntity() ?: return
        roomMeta.roomActiveBooking = data?.room?.roomActiveBooking
        roomMeta.duration = data?.room?.duration
        roomMeta.setIsBookingWithCalendar(data?.room?.isBookingWithCalendar ?: false)
        val bookingModel = DataBookingModel(
            PropertyTypeEnum.KOST.lowerCase,
            roomMeta.ownerName,
            "",
            roomMeta.ownerId,
            roomMeta.updatedAt,
            roomMeta.subdistrict
        )
        // Closing the calendar goes to DetailChannelEventHandler case 5. The calendar opens on the
        // view model's currentDateCalendar.
        BookingHelper(this, roomMeta, RedirectionSourceEnum.CHAT).setupActionClickBooking(
            sourcePage = SourcePageBookingFormEnum.CHAT_PAGE,
            dataBookingModel = bookingModel,
            levelInfo = data?.room?.levelName,
            detailBookingModel = data,
            onCalendarDismiss = { DetailChannelEventHandler(this, 5)(it) },
            defaultDateValue = viewModel.currentDateCalendar
        )
    }

    fun openDetailSurvey(tenantSurvey: TenantSurveyEntity) {
        launchReflectionActivity("com.weldelin.dabang.ui.activities.DetailSurveyActivity", surveyExtras(tenantSurvey))
    }

    fun openRatingSurvey(surveyId: Int, source: String) {
        launchReflectionActivity(
            "com.weldelin.dabang.ui.activities.RatingSurveyActivity",
            mapOf(
                "extra_url_channel" to viewModel.urlChannel.value,
                "redirection_source" to source,
                "extra_room_meta_entity" to viewModel.getRoomMetaEntity()
            )
        )
    }

    fun onMultipleTenantToastClicked(view: View) {
        // The toast is hidden before the room detail opens, so it is already gone when the user
        // comes back.
        binding.toastCV.gone()
        clickToDetailAds()
    }

    /** The tenant confirms the survey's arrival time. */
    fun showSurveyArrivedTimeDialog() {
        DetailChannelActions(this, 7)()
    }

    /**
     * The visit's cards: the owner's (accept, its detail, then "came / did not come" once it is done) and the
     * tenant's arrival card for an accepted visit, counting down to its time.
     */
    fun bindSurveyCards(survey: TenantSurveyEntity) {
        // A null hasSubmittedAttendance counts as not submitted, so the owner keeps the card. When
        // neither branch matches, both cards are left as they are and not hidden.
        if (DormeLorSession.isLoggedInOwner && survey.hasSubmittedAttendance != true) {
            binding.surveyKosLinkCV.visible()
            binding.surveyKosLinkCV.bind(DetailChannelBinder(1, survey, this))
        } else if (DormeLorSession.isLoggedInUser && survey.status == "accepted" &&
            // Only before its time: a card whose countdown has ended hides itself and reloads the room meta.
            survey.surveyDate.orEmpty() > java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date())
        ) {
            binding.tenantSurveyConfirmationCV.visible()
            binding.tenantSurveyConfirmationCV.bind(DetailChannelModalBinder(survey.surveyDate.orEmpty(), survey.surveyDate.orEmpty(), this, 0))
        }
    }

    fun onDismissSurveyTenantConfirmationModal() {
        binding.tenantSurveyConfirmationCV.gone()
    }

    /**
     * The compressed photo opens in the preview, whose send comes back to onActivityResult with
     * the caption; a size or type error shows its dialog instead.
     */
    fun handleCapturedFile(file: File?, errorCode: SendBirdErrorFileCodes?, fileSizeMax: Int?) {
        // The loading view is hidden first, whatever the outcome.
        binding.compressLoadingView.gone()
        // The error codes are checked before the file, so an error shows its dialog even when a
        // file exists. No file and no error means the compression failed.
        when {
            errorCode == SendBirdErrorFileCodes.OVER_SIZE -> showErrorModal(
                getString(CoreR.string.title_size_file_is_more_than_mb_format, fileSizeMax),
                getString(CoreR.string.msg_ensure_image_size_max_mb_format, fileSizeMax)
            )
            errorCode == SendBirdErrorFileCodes.UNSUPPORTED_TYPE -> showErrorModal(
                getString(CoreR.string.title_use_another_image_format),
                getString(CoreR.string.msg_use_valid_image_format)
            )
            file != null -> launchReflectionActivityForResult(
                NavigationActivityEnum.PREVIEW_IMAGE.path,
                requestCode = REQUEST_PREVIEW_IMAGE,
                extras = mapOf("extra_image_path" to file.path)
            )
            else -> showToast(getString(CoreR.string.msg_failed_to_compress_image))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PREVIEW_IMAGE && resultCode == Activity.RESULT_OK) {
            // Other request codes and cancelled results are ignored, and a missing path returns
            // without doing anything.
            val path = data?.getStringExtra("extra_image_path") ?: return
            // A missing or non-numeric ads id becomes 0. The file name is the last part of the
            // path, for example "img.jpg" from "/cache/img.jpg".
            val message = ChatMessageModel.generateChatImageTemporary(
                viewModel.idPropertyAds.value?.toIntOrNull() ?: 0,
                path,
                File(path).name,
                fileHelper?.fileModel?.mimeType,
                data.getStringExtra("extra_caption")
            )
            // The upload runs in lifecycleScope, so it is cancelled if the activity is destroyed.
            // The list then scrolls to the newest message.
            lifecycleScope.launch(block = ImageMessageUploadCoroutine(this, message, path))
            scrollToBottom()
        }
    }

    override fun onImageClick(message: ChatMessageModel?) {
        // A null message opens the viewer with null url, time and text.
        startActivity(ViewChatImageActivity.newIntent(this, message?.fileUrl, message?.createdAt, message?.textOnMessage))
    }
    override fun onResendMessageItemClick(message: ChatMessageModel?) { viewModel.retryFailedUserMessage(message) }
    override fun onCancelFileMessageItemClick(message: ChatMessageModel?) {
        // A null message removes nothing.
        message?.let { viewModel.removeChatMessage(it) }
    }
    override fun onFileMessageItemClick(message: ChatMessageModel?) {
        // The file needs both a url and a fileHelper; without either, nothing opens.
        message?.fileUrl?.let { fileHelper?.openFileFromUrl(it) }
    }
    override fun onUserMessageItemClick(message: ChatMessageModel?) {
        // The tapped message is not used; every user message opens the room detail.
        clickToDetailAds()
    }
    override fun onWarningMoreItemClick(webViewModel: WebViewModel) {
        startActivity(WebViewActivity.newIntent(this, webViewModel))
    }
    override fun onWarningAntiFraudClosed(model: ChatWarningAntiFraudModel) { viewModel.removeChatWarningAntiFraud(model) }
}
