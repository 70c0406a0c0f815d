/*
 * Runs the chat room screen for one Sendbird group channel: it holds the channel's message list
 * and the ads, booking, survey and owner data shown with it, each published through LiveData.
 * processIntent reads the channel URL and flags, createMessageCollection finds the channel, and
 * loadPrevMessage pages messages in, ten at a time. Every edit to messageList runs under one
 * shared mutex and follows the same steps: copy the current list, edit it, recompute the bottom
 * margins of the touched items, then publish the list on the main thread. REST calls go through
 * data sources that post an ApiResponse into a matching *ApiResponse LiveData, and the
 * handle*Response methods turn those into typed LiveData values. The daily document-send counter
 * is kept as JSON in DormeLorSession, one entry per channel URL.
 */
package com.weldelin.dabang.feature.chat.viewModels

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.text.format.DateUtils
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.dialogs.FilePickerDialog
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.core.utils.safeMutexLaunch
import com.weldelin.dabang.core.utils.safeWithContext
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.networks.remoteDataSources.PropertyDataSourceV3
import com.weldelin.dabang.feature.base.networks.responses.GPUpgradeResponse
import com.weldelin.dabang.feature.base.networks.responses.OwnerLastSeenResponse
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.feature.base.viewModels.AppViewModel
import com.weldelin.dabang.feature.chat.ExpirationGroupChat
import com.weldelin.dabang.feature.chat.enums.ChatBookingStatus
import com.weldelin.dabang.feature.chat.enums.ChatRoomFTUEEnum
import com.weldelin.dabang.feature.chat.models.AttendModel
import com.weldelin.dabang.feature.chat.models.ChannelMessageDataModel
import com.weldelin.dabang.feature.chat.models.ChatDocumentConfigModel
import com.weldelin.dabang.feature.chat.models.ChatDocumentResponseModel
import com.weldelin.dabang.feature.chat.models.ChatImageResponseModel
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.feature.chat.models.ChatWarningModel
import com.weldelin.dabang.feature.chat.models.CoachMarkModel
import com.weldelin.dabang.feature.chat.models.DocumentLimitModel
import com.weldelin.dabang.feature.chat.models.DocumentModel
import com.weldelin.dabang.feature.chat.models.ExpiredGroupModel
import com.weldelin.dabang.feature.chat.models.ImageModel
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.models.SendBirdErrorCodes
import com.weldelin.dabang.feature.chat.models.SendDocumentLimitModel
import com.weldelin.dabang.feature.chat.models.networks.BookingShortcutResponse
import com.weldelin.dabang.feature.chat.networks.remoteDataSource.ChatDataSource
import com.weldelin.dabang.feature.chat.networks.remoteDataSource.DetailChannelDataSource
import com.weldelin.dabang.feature.chat.networks.remoteDataSource.SurveyDataSource
import com.weldelin.dabang.feature.chat.networks.responses.CallReplyResponse
import com.weldelin.dabang.feature.chat.networks.responses.CallResponse
import com.weldelin.dabang.feature.chat.networks.responses.OpenRestrictedChannelResponse
import com.weldelin.dabang.feature.chat.networks.responses.OwnerChatLimitResponse
import com.weldelin.dabang.feature.chat.networks.responses.OwnerChatStatusResponse
import com.weldelin.dabang.feature.chat.networks.responses.RoomMetaResponse
import com.weldelin.dabang.feature.chat.networks.responses.SurveyRatingStatusResponse
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.chat.utils.ChannelUtils
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.chat.utils.StringHelper
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.message.query.PreviousMessageListQuery
import com.sendbird.android.params.PreviousMessageListQueryParams
import com.sendbird.android.params.common.MessagePayloadFilter
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ChannelTenantSetup
import unnamed.MarkMessageReadAndPreview
import unnamed.SendRestrictedChannelMessage
import unnamed.resendMessageAction
import unnamed.OpenRestrictedChannelAction
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.weldelin.dabang.lib.core.network.responses.ApiResponse as NetworkApiResponse

/**
 * Holds the state of one open chat room. Message-list edits (addFirstNewMessage, appendNewMessage,
 * the remove and replace methods, updateRetryMessage, handleInitialOpenOfHasNotAntiFraud, and both
 * uploads) all run under the single mutex. Each one reads, copies and then republishes
 * messageList, and the mutex stops two of them from overwriting each other's result.
 */
@SuppressLint("CheckResult")
class DetailChannelViewModel : MamiViewModel() {

	companion object {
		/**
		 * isPlayStoreReviewer compares this value with DormeLorSession.ownerPhone.
		 */
		const val PLAY_STORE_REVIEWER_ACCOUNT = "080000000000"

		/**
		 * Used for maxDailyUpload when the document config has no daily maximum.
		 */
		const val DEFAULT_VALUE_MAX_UPLOAD_PER_DAY = 10
		/**
		 * 5 * 1024 = 5120 KB. It is the default limit in isFileValid and the fallback for
		 * maxSizeDocumentInKB.
		 */
		const val MAX_FILE_SIZE_IN_KB = 5 * 1024

		/**
		 * isAllowToScrollToBottom requires more than this many messages from the first load, so at
		 * least 4.
		 */
		const val SCROLL_TO_TOP_WARNING_CHAT_THRESHOLD = 3

		const val ERROR_LOAD_SHORTCUT = "Gagal Memuat Data Shortcut Booking"
		const val ERROR_LOAD_SURVEY_RATING = "Gagal Memuat Data Survey Rating"

		const val VALIDATION_FILE_TOO_LARGE = "File Terlalu Besar"
		const val VALIDATION_CAN_NOT_OPEN_FILE = "File Tidak Dapat Dibuka"
	}

	/**
	 * Created on first use. Every safeMutexLaunch call in this class shares it.
	 */
	private val mutex: Mutex by lazy { Mutex() }
	/**
	 * Holds the code of the last Sendbird load error from loadPrevMessage; isNeedToConnectServer
	 * reads it.
	 */
	var codeErrorHandle = mutableLiveDataOf<Int>()

	@SuppressLint("StaticFieldLeak")
	val mainViewModel = AppViewModel()
	/**
	 * Kept so that sendMessage can ignore a new send while the previous one is still active.
	 */
	private var sendMessageJob: Job? = null

	var messageText = mutableLiveDataOf<String>()
	/**
	 * URL of the open channel. processIntent sets it, setupChannelHandler compares incoming events
	 * against it, and successful document sends key the daily counter by it.
	 */
	var urlChannel = mutableLiveDataOf<String>()
	var adsName = mutableLiveDataOf<String>()
	var adsPrice = mutableLiveDataOf<String>()
	/**
	 * Filled from the channel meta data key "room". It serves as the room id for getRoomMeta and
	 * sendPretext, and sendMessageWithData only sends when it parses as an Int.
	 */
	var idPropertyAds = mutableLiveDataOf<String>()
	var idMarketAds = mutableLiveDataOf<String>()
	var idApartmentAds = mutableLiveDataOf<String>()
	/**
	 * Written by setValidRoomId.
	 */
	var isValidRoomId = mutableLiveDataOf<Boolean>()
	/**
	 * Starts false; setIsKosProperty recomputes it from the market and apartment ids.
	 */
	var isKosProperty = mutableLiveDataOf<Boolean>().apply { value = false }

	var photoCoverUrl = mutableLiveDataOf<String>()
	var readReceiptGroupChannel = mutableLiveDataOf<GroupChannel>()

	// FTUE chat room
	val pendingFTUEs = mutableLiveDataOf<Set<ChatRoomFTUEEnum>>()
	/**
	 * Starts at the number of ChatRoomFTUEEnum constants.
	 */
	var totalPendingFTUE: Int = ChatRoomFTUEEnum.values().size

	// coach mark quota chat
	var coachMarkModel: CoachMarkModel? = null

	var typingGroupChannel = mutableLiveDataOf<GroupChannel>()
	var messageNotification = mutableLiveDataOf<BaseMessage>()

	var groupChannel = mutableLiveDataOf<GroupChannel>()

	/**
	 * Posted when sending a text or file message fails with a Sendbird exception.
	 */
	var sendedMessageException = mutableLiveDataOf<SendbirdException>()
	var trackChatSuccessSent = mutableLiveDataOf<SendbirdException>()

	var roomBookingApiResponse = mutableLiveDataOf<NetworkApiResponse>()
	val roomBookingResponse = mutableLiveDataOf<PreviewLoaderResponse>()

	var bookingShortcutApiResponse = mutableLiveDataOf<ApiResponse>()
	val bookingShortcutResponse = mutableLiveDataOf<BookingShortcutResponse>()

	var attendanceSurveyApiResponse = mutableLiveDataOf<ApiResponse>()
	var getSurveyRatingButtonApiResponse = mutableLiveDataOf<ApiResponse>()

	val surveyRatingStatus = mutableLiveDataOf<SurveyRatingStatusResponse>()

	val ownerChatStatusApiResponse = mutableLiveDataOf<ApiResponse>()
	val ownerChatStatusResponse = mutableLiveDataOf<OwnerChatStatusResponse>()

	val listChatPretext = mutableLiveDataOf<List<QuestionBootEntity>>()

	/**
	 * Both stay 0 until getDocumentChatConfig reads a non-empty config. While maxDailyUpload is 0,
	 * any stored counter for the channel already meets the limit in isDailyLimitReached.
	 */
	var maxDailyUpload: Int = 0
	var maxSizeDocumentInKB: Int = 0
	var isEnableSendDocument: Boolean = false
	var isEnableSendImage: Boolean = false
	var gpMembership: GoldPlusMembershipEntity? = null
	var currentDateCalendar = ""

	/**
	 * Sent as text to the room meta and survey calls.
	 */
	var tenantId: Long? = 0
	var tenantName: String = ""

	var surveyId: Int = 0
	var actionSurvey: String = ""
	/**
	 * processIntent sets this to "pretext chat" for the "kost-survey" scheme and to "chatroom" for
	 * any other non-blank scheme.
	 */
	var surveyRedirection: String? = "chatroom"
	var directScheme: String? = null

	var hasActivityEverPaused: Boolean = false

	var isTenant: Boolean? = null
	var updateCode: Int? = null

	/* Image Chat part */
	val chatImageResponses: MutableList<ChatImageResponseModel> = ArrayList()
	/**
	 * Set to true after replaceImageWithResponse appends to chatImageResponses.
	 */
	val onChatImageResponse = mutableLiveDataOf<Boolean>()

	/* Document Chat part */
	val chatDocumentResponses: MutableList<ChatImageResponseModel> = ArrayList()
	/**
	 * Set to true after replaceDocumentWithResponse appends to chatDocumentResponses.
	 */
	val onChatDocumentResponse = mutableLiveDataOf<Boolean>()

	var onCheckDocumentCancellation = mutableLiveDataOf<ChatDocumentResponseModel>()

	/* Update Booking Status */
	val updateBookingStatus = mutableLiveDataOf<Boolean>()
	/**
	 * Last booking label and type taken from the channel meta data. handleBookingMetadata compares
	 * incoming values against these two.
	 */
	var bookingStatusText: String? = null
	var bookingStatusType: String? = null

	/**
	 * setLastMessageToPreview always sets both of these fields, so after a send only the one that
	 * was passed is non-null.
	 */
	var lastUserMessage: UserMessage? = null
	var lastFileMessage: FileMessage? = null
	var currentChannel: GroupChannel? = null
	var baseMessagesSucceed: List<ChatMessageModel>? = null

	var idOwnerInvitation: String? = null
	var redirectionSource: String? = null
	var isShowAds = true
	var isFromChannelManager = false
	/**
	 * Stays null unless processIntent reads a non-blank URL extra. generateOwnerGroupName uses the
	 * raw channel name only when this is true.
	 */
	var isFromChatCs: Boolean? = null
	var isFromImagePreview = false
	var isFromNotif: Boolean = false

	var isNeedLoadListChat = false
	var isShowBookingShortcut = mutableLiveDataOf<Boolean>()

	/**
	 * Factories for the warning items inserted into messageList. By default they return null, and
	 * the list code inserts a warning only when the matching factory returns one.
	 */
	var topOfChatWarning: () -> ChatWarningModel? = { null }
	var chatExpirationWarning: (String) -> ExpiredGroupModel? = { null }
	var warningAntiFraud: () -> ChatWarningAntiFraudModel? = { null }

	/**
	 * Read from the "has_anti_fraud_warning" channel meta data. When it is true,
	 * isSuspiciousMessage flags no message.
	 */
	@VisibleForTesting
	var hasAntiFraudWarning: Boolean? = null
	/**
	 * Compiled keyword patterns, cached after the first fetch that returns a list.
	 */
	private var suspiciousKeywordRegexes: List<Regex>? = null

	/**
	 * Holds mixed items: ChatMessageModel, anti-fraud warnings and the expiration warning model.
	 * Index 0 is where addFirstNewMessage puts new messages, and appendNewMessage adds older pages
	 * at the end.
	 */
	var messageList = mutableLiveDataOf<List<Any>>()
	var messagesPretext = mutableLiveDataOf<String>()
	/**
	 * The current page query. loadPrevMessage replaces it on a fresh load and reuses it to fetch
	 * older pages.
	 */
	var prevMessageQuery: PreviousMessageListQuery? = null

	var hasNotLoadChatStatusAndLimit = true
	var hasPerformInitialScroll = false
	/**
	 * Sums the sizes of every page loaded since loadPrevMessage last reset it.
	 */
	var totalInitialSendbirdChatMessage = 0
	var shouldPerformScrollToBottom: Boolean? = null
	var shouldPerformScrollToTop: Boolean? = null
	var ownerChatStatus: OwnerChatStatusResponse? = null
	/**
	 * Set by handleOwnerLastSeenSuccess.
	 */
	var showLastSeen = false

	val ownerChatLimitApiResponse = mutableLiveDataOf<ApiResponse>()
	val ownerChatLimitResponse = mutableLiveDataOf<OwnerChatLimitResponse>()
	val ownerLastSeenApiResponse = mutableLiveDataOf<ApiResponse>()
	val ownerLastSeenResponse = mutableLiveDataOf<OwnerLastSeenResponse>()
	val gpUpgradeApiResponse = mutableLiveDataOf<ApiResponse>()
	val gpUpgradeResponse = mutableLiveDataOf<GPUpgradeResponse>()
	val isSucceedConfirmAttendanceSurvey = mutableLiveDataOf<Boolean>()
	val errorOnChatLimit = mutableLiveDataOf<Boolean>()
	val openRestrictedChannelErrorMsg = mutableLiveDataOf<String>()

	val roomMetaApiResponse = mutableLiveDataOf<NetworkApiResponse>()
	val roomMetaResponse = mutableLiveDataOf<RoomMetaResponse>()

	/**
	 * Call API to send owner invitation code to owner to confirm attendance or reject attendance.
	 * @see tenantConfirmAttendance for tenant REST API request.
	 */
	fun confirmAttendance(surveyId: Int, entity: AttendModel) {
		// The result lands in attendanceSurveyApiResponse, which tenantConfirmAttendance shares;
		// handleConfirmAttendanceApiResponse turns it into isSucceedConfirmAttendanceSurvey.
		disposables.add(
			SurveyDataSource(ApiMethod.POST)
				.sendConfirmAttendanceSurvey(surveyId, entity, attendanceSurveyApiResponse)
		)
	}

	fun createMessageCollection(urlChannel: String) {
		// Looks up the channel by URL. If no channel is found nothing happens; otherwise
		// ChannelTenantSetup runs in viewModelScope with this view model and the channel.
		ChannelUtils.getCurrentGroupChannel(urlChannel) { channel, _ ->
			channel?.let { viewModelScope.launch { ChannelTenantSetup(this, this@DetailChannelViewModel, it) } }
		}
	}

	/**
	 * Returns "Roomhub" unless some member has the meta data role "admin", in any letter case. In
	 * that case it returns the channel name, or "Roomhub" again if the name is blank. Example:
	 * with one member of role "Admin" and the channel named "Help", the result is "Help".
	 */
	fun generateCsGroupName(channel: GroupChannel): String {
		var groupName = "Roomhub"
		channel.members.forEach {
			if ((it.metaData["role"]).equals("admin", ignoreCase = true)) {
				groupName = channel.name
					.ifBlank { null } ?: "Roomhub"
			}
		}
		return groupName
	}

	fun generateOwnerGroupName(channel: GroupChannel): String {
		// A CS chat keeps the raw channel name. A channel with exactly two members goes through
		// generateCsGroupName. Any other member count shows only the tenant name, resolved against
		// the logged-in owner id.
		return if (isFromChatCs == true) {
			channel.name
		} else if (channel.memberCount == 2) {
			generateCsGroupName(channel)
		} else {
			StringHelper.getOnlyTenantName(channel, DormeLorSession.ownerId)
		}
	}

	/**
	 * Get booking shortcut from REST API.
	 */
	fun getBookingShortcut(bookingId: Int?) {
		// The result lands in bookingShortcutApiResponse for handleBookingShortcutApiResponse.
		// handleBookingMetadata calls this with the channel's "booking_id".
		disposables.add(
			ChatDataSource()
				.getBookingShortcut(bookingShortcutApiResponse, bookingId)
		)
	}

	/**
	 * A stored date that is not today resets this channel's counter to 0 before the check. Without
	 * a stored entry, a new entry starting at 0 is created.
	 */
	fun isDailyLimitReached(url: String): Boolean {
		// When there is no stored entry, the time is taken as 0, isToday is false, and the reset
		// path below runs. Example with maxDailyUpload 10: an entry from today with counter 10
		// returns true; an entry from yesterday with counter 10 is reset to 0, saved, and returns
		// false.
		val previousLimitDocument = getCurrentLimitSendDocument(url)
		val previousTimestamp = previousLimitDocument?.lastDateSendDocument

		val limitModel: SendDocumentLimitModel
		if (DateUtils.isToday(previousTimestamp?.time ?: 0)) {
			// a document was already sent today, the stored counter stays
		} else {
			if (DormeLorSession.limitSendDocument.isNotEmpty()) {
				limitModel = GSONManager.fromJson(DormeLorSession.limitSendDocument, SendDocumentLimitModel::class.java)
				limitModel.data.find { it.channelUrl == url }?.lastDateSendDocument = DateHelper.getTodayDateWIB("dd MMM yyyy")
				limitModel.data.find { it.channelUrl == url }?.sendDocumentCounter = 0
			} else {
				limitModel = SendDocumentLimitModel()
				limitModel.data.add(addDataTimeStamp(url).apply { sendDocumentCounter = 0 })
			}
			// The reset is saved before the second read below, which parses the session string
			// again.
			DormeLorSession.limitSendDocument = GSONManager.toJson(limitModel)
		}

		val currentLimitSendDocument = getCurrentLimitSendDocument(url)
		// A channel with no stored entry counts as not limited.
		if (currentLimitSendDocument != null && currentLimitSendDocument.sendDocumentCounter >= maxDailyUpload) {
			return true
		} else {
			return false
		}
	}

	/**
	 * Parses the whole stored JSON on every call. Returns null when nothing is stored or when no
	 * entry has this URL.
	 */
	fun getCurrentLimitSendDocument(url: String): DocumentLimitModel? {
		if (DormeLorSession.limitSendDocument.isEmpty()) {
			return null
		}

		val data = GSONManager.fromJson(DormeLorSession.limitSendDocument, SendDocumentLimitModel::class.java)
		return data.data.find { it.channelUrl == url }
	}

	/**
	 * A new entry starts at 1 to count the send that creates it, dated today as "dd MMM yyyy" in
	 * WIB. isDailyLimitReached sets its fresh entry back to 0.
	 */
	@VisibleForTesting
	fun addDataTimeStamp(url: String): DocumentLimitModel {
		return DocumentLimitModel().apply {
			this.channelUrl = url
			this.sendDocumentCounter = 1
			this.lastDateSendDocument = DateHelper.getTodayDateWIB("dd MMM yyyy")
		}
	}

	/**
	 * Called after each successful document send. If nothing is stored, it saves a list with one
	 * entry at 1. An existing entry for the URL goes up by one (3 becomes 4), and an unknown URL
	 * is added at 1. The stored date is not changed here.
	 */
	@VisibleForTesting
	fun updateDailyLimitationSendDocument(url: String) {
		if (DormeLorSession.limitSendDocument.isEmpty()) {
			val limitModel = SendDocumentLimitModel()
			limitModel.data.add(addDataTimeStamp(url))
			DormeLorSession.limitSendDocument = GSONManager.toJson(limitModel)
			return
		}

		val limitModel = GSONManager.fromJson(DormeLorSession.limitSendDocument, SendDocumentLimitModel::class.java)
		if (getCurrentLimitSendDocument(url) != null) {
			val sendDocumentCounter = getCurrentLimitSendDocument(url)?.sendDocumentCounter ?: 0
			limitModel.data.find { it.channelUrl == url }?.sendDocumentCounter = sendDocumentCounter + 1
		} else {
			limitModel.data.add(addDataTimeStamp(url))
		}
		DormeLorSession.limitSendDocument = GSONManager.toJson(limitModel)
	}

	@VisibleForTesting
	fun getCurrentMessageList(): MutableList<Any> {
		// Returns a copy, so each edit works on its own list and reaches observers only when
		// messageList is assigned. A null list gives an empty copy.
		return messageList.value.orEmpty().toMutableList()
	}

	fun getDocumentChatConfig(config: String?) {
		// A null or empty config leaves all four settings as they were.
		config?.let {
			if (it.isNotEmpty()) {
				val chatDocumentConfigModel = GSONManager.fromJson(it, ChatDocumentConfigModel::class.java)
				// default 10 uploads per day
				maxDailyUpload = chatDocumentConfigModel.maximumChatDailyUploadDocument ?: DEFAULT_VALUE_MAX_UPLOAD_PER_DAY
				// configured in MB, default 5MB
				maxSizeDocumentInKB = chatDocumentConfigModel.maximumChatSizeDocument?.times(1_024) ?: MAX_FILE_SIZE_IN_KB
				isEnableSendDocument = chatDocumentConfigModel.showChatDocumentButton ?: false
				isEnableSendImage = chatDocumentConfigModel.showChatImageButton ?: false
			}
		}
	}

	/**
	 * Call API to booking status data to display booking status on CS chat screen.
	 */
	fun getRoomDetailBooking(roomId: Int?) {
		disposables.add(
			DetailChannelDataSource().getRoomDetailBooking(roomBookingApiResponse, roomId)
		)
	}

	/**
	 * Get room meta data, including room detail, pricing and photos.
	 *
	 * @see updateRoomMetaData to update our sendbird channel
	 * @see getRoomMetaEntity to get cached data
	 * */
	fun getRoomMeta() {
		// Makes no call while idPropertyAds is unset. The result goes to roomMetaApiResponse for
		// handleRoomMetaApiResponse.
		val tenant = tenantId.toString()
		val roomId = idPropertyAds.value
		if (roomId != null) {
			disposables.add(
				DetailChannelDataSource()
					.getRoomMeta(roomMetaApiResponse, roomId, tenant)
			)
		}
	}

	/**
	 * @return null if data is not fetch yet
	 * */
	fun getRoomMetaEntity(): RoomMetaEntity? {
		return roomMetaResponse.value?.data
	}

	/**
	 * Check if chat tenant have survey
	 */
	fun getUnreadSurveyRating() {
		// Prefers the room id from the loaded room meta and falls back to idPropertyAds. With
		// neither, nothing is requested.
		val tenant = tenantId.toString()
		val roomId = getRoomMetaEntity()?.roomId

		if (roomId != null) {
			disposables.add(SurveyDataSource().getRatingSurveyInformation(roomId.toString(), tenant, getSurveyRatingButtonApiResponse))
		} else {
			val property = idPropertyAds.value
			if (property != null) {
				disposables.add(SurveyDataSource().getRatingSurveyInformation(property.toString(), tenant, getSurveyRatingButtonApiResponse))
			}
		}
	}

	fun handleBookingShortcutApiResponse(response: ApiResponse) {
		// LOADING is ignored. SUCCESS goes to onBookingShortcutSuccessResponse, and ERROR shows
		// the error text or ERROR_LOAD_SHORTCUT.
		when (response.status) {
			StatusApiResponse.LOADING -> { /* not implemented */ }
			StatusApiResponse.SUCCESS -> {
				onBookingShortcutSuccessResponse(response)
			}
			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.error?.message ?: ERROR_LOAD_SHORTCUT
			}
		}
	}

	fun handleCallOwnerChatLimitResponse(apiResponse: ApiResponse) {
		// An ERROR here, like one in handleCallOwnerChatStatusResponse, sets errorOnChatLimit.
		when (apiResponse.status) {
			StatusApiResponse.LOADING -> {
				showLoading()
			}
			StatusApiResponse.SUCCESS -> {
				handleCallOwnerChatLimitSuccess(apiResponse)
			}
			StatusApiResponse.ERROR -> {
				showLoading(false)
				errorOnChatLimit.value = true
				message.value = apiResponse.error?.message

			}
		}
	}

	@VisibleForTesting
	fun handleCallOwnerChatLimitSuccess(apiResponse: ApiResponse) {
		showLoading(false)
		ownerChatLimitResponse.value = getOwnerChatLimitResponse(apiResponse)
	}

	fun handleCallOwnerChatStatusResponse(apiResponse: ApiResponse) {
		when (apiResponse.status) {
			StatusApiResponse.LOADING -> {
				showLoading()
			}
			StatusApiResponse.SUCCESS -> {
				handleOwnerChatStatusSuccess(apiResponse)
			}
			StatusApiResponse.ERROR -> {
				showLoading(false)
				errorOnChatLimit.value = true
				message.value = apiResponse.error?.message
			}
		}
	}

	fun handleCallOwnerLastSeenResponse(apiResponse: ApiResponse) {
		when (apiResponse.status) {
			StatusApiResponse.LOADING -> {
				showLoading()
			}
			StatusApiResponse.SUCCESS -> {
				handleOwnerLastSeenSuccess(apiResponse)
			}
			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = apiResponse.error?.message
			}
		}
	}

	fun handleConfirmAttendanceApiResponse(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> { showLoading(true) }
			StatusApiResponse.SUCCESS -> {
				showLoading(false)
				isSucceedConfirmAttendanceSurvey.value = true
			}
			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.error?.message
			}
		}
	}

	/**
	 * Sets isLoading directly rather than through showLoading. On success, the JSON text in
	 * data.second is parsed into gpUpgradeResponse.
	 */
	fun handleGPUpgradeResponse(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> {
				isLoading.value = true
			}

			StatusApiResponse.SUCCESS -> {
				isLoading.value = false
				val data = GSONManager.fromJson(response.data?.second?.component1()!!, GPUpgradeResponse::class.java)
				gpUpgradeResponse.value = data
			}

			StatusApiResponse.ERROR -> {
				isLoading.value = false
				message.value = response.error?.message
			}
		}
	}

	@VisibleForTesting
	fun handleInitialOpenOfHasNotAntiFraud(): Job = viewModelScope.safeMutexLaunch(CoroutineHelper.defaultDispatcher, mutex) {
		val updatedMessages = getCurrentMessageList()
		val suspiciousIndex = updatedMessages.indexOfFirst { it is ChatMessageModel && isSuspiciousMessage(it) }
		if (suspiciousIndex == -1) return@safeMutexLaunch

		val warning = warningAntiFraud() ?: return@safeMutexLaunch
		updatedMessages.add(suspiciousIndex, warning)
		notifyMessageDataUpdate(suspiciousIndex - 1, suspiciousIndex + 1, updatedMessages)
		withContext(CoroutineHelper.mainDispatcher) {
			messageList.value = updatedMessages
		}
	}

	@VisibleForTesting
	fun handleOwnerChatStatusSuccess(apiResponse: ApiResponse) {
		showLoading(false)
		getOwnerChatStatusResponse(apiResponse).run {
			ownerChatStatus = this
			ownerChatStatusResponse.value = this
		}
	}

	@VisibleForTesting
	fun handleOwnerLastSeenSuccess(apiResponse: ApiResponse) {
		// showLastSeen is true only when lastSeen.showLastSeen is true; a null lastSeen counts as
		// false.
		showLoading(false)
		getOwnerLastSeenResponse(apiResponse).run {
			showLastSeen = this.lastSeen?.showLastSeen == true
			ownerLastSeenResponse.value = this
		}
	}

	fun handleRoomBookingApiResponse(response: NetworkApiResponse) {
		// LOADING shows the loader. SUCCESS is parsed in onRoomBookingSuccessResponse, and ERROR
		// shows the error text or a fixed fallback.
		when (response.status) {
			StatusApiResponse.LOADING -> {
				showLoading()
			}
			StatusApiResponse.SUCCESS -> {
				onRoomBookingSuccessResponse(response)
			}
			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.errorMessage ?: "Failed load room booking detail"
			}
		}
	}

	fun handleRoomMetaApiResponse(response: NetworkApiResponse) {
		// LOADING falls into else, so room meta shows no loader of its own.
		when (response.status) {
			StatusApiResponse.SUCCESS -> {
				onRoomMetaSuccessResponse(response)
			}
			StatusApiResponse.ERROR -> {
				message.value = response.errorMessage ?: "Failed load Room Meta"
			}
			else -> {}
		}
	}

	fun handleUnreadSurveyRatingApiResponse(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> { /* not implemented */ }
			StatusApiResponse.SUCCESS -> {
				unreadSurveyRatingSuccessResponse(response)
			}
			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.error?.message ?: ERROR_LOAD_SURVEY_RATING
			}
		}
	}

	fun unreadSurveyRatingSuccessResponse(response: ApiResponse) {
		showLoading(false)
		surveyRatingStatus.value = getSurveyRatingStatusResponse(response)
	}

	fun isAllowToScrollToBottom(): Boolean {
		// Example: before the first scroll, with 4 messages loaded and no scroll to the top
		// requested, this returns true. With 3 messages it returns false.
		return !hasPerformInitialScroll && totalInitialSendbirdChatMessage > SCROLL_TO_TOP_WARNING_CHAT_THRESHOLD && shouldPerformScrollToTop != true
	}

	/**
	 * Returns false while no owner chat status is known.
	 */
	fun isFQRZeroExperiment() = ownerChatStatus?.isExperimentFqrZero == true

	fun isFileValid(file: File, maxFileSize: Int = MAX_FILE_SIZE_IN_KB): String {
		// Returns an empty string when the file is valid, and otherwise the message to show. Size
		// is measured in whole KB (length / 1024). With the default 5120: 5,243,904 bytes is 5121
		// KB and too large; 800 bytes is 0 KB and cannot be opened; 1,048,576 bytes is 1024 KB and
		// valid.
		return when {
			!file.exists() || file.path.isBlank() -> VALIDATION_CAN_NOT_OPEN_FILE
			(file.length() / 1024).toIntOrNull() ?: 0 > maxFileSize -> VALIDATION_FILE_TOO_LARGE
			(file.length() / 1024).toIntOrNull() ?: 0 == 0 ->  VALIDATION_CAN_NOT_OPEN_FILE
			else -> ""
		}
	}

	/**
	 * Tells whether the last error code in [codeErrorHandle] needs a reconnect to the chat server.
	 */
	fun isNeedToConnectServer(): Boolean {
		// With no stored code the value is 0, which matches neither case.
		return when (codeErrorHandle.value ?: 0) {
			SendBirdErrorCodes.CONNECTION_REQUIRED.code -> true
			SendBirdErrorCodes.ERR_NETWORK.code -> true
			else -> false
		}
	}

	fun isPlayStoreReviewer(): Boolean {
		return DormeLorSession.ownerPhone == PLAY_STORE_REVIEWER_ACCOUNT
	}

	fun isPretextAvailable(): Boolean {
		// A null list and an empty list both give false.
		listChatPretext.value?.let {
			return it.isNotEmpty()
		}
		return false
	}

	fun isValidMime(mime: String?): Boolean {
		// Only MIME types listed in FilePickerDialog.listEnableSendDocument pass.
		return mime in FilePickerDialog.listEnableSendDocument
	}

	/**
	 * Get earlier messages through the previous message query.
	 * @param isLoadPrevMessage is true if current user trying to load more earlier messages.
	 */
	fun loadPrevMessage(isLoadPrevMessage: Boolean) {
		// With no channel loaded, nothing happens.
		groupChannel.value?.let { channel ->
			if (prevMessageQuery == null || !isLoadPrevMessage) {
				// This is a fresh load: the scroll state and count are reset and the list is
				// cleared before a new query starts, so the first page fills an empty list.
				val filterParams = MessagePayloadFilter().apply {
					includeMetaArray = true
				}

				val queryParam = PreviousMessageListQueryParams().apply {
					messagePayloadFilter = filterParams
					// Pages of 10, newest first, including each message's meta arrays.
					limit = 10
					reverse = true
				}
				hasPerformInitialScroll = false
				totalInitialSendbirdChatMessage = 0
				messageList.value = null
				prevMessageQuery = channel.createPreviousMessageListQuery(queryParam)
			}

			// If a page is already loading, this call is dropped rather than queued.
			if (prevMessageQuery?.isLoading == true) {
				return
			}

			if (prevMessageQuery?.hasMore == true || prevMessageQuery == null) {
				// The null check here is true only when no channel was available to create a
				// query.
				if (!ConnectionManager.isSendbirdConnected()) {
					// Reconnects first and then retries once connected. Passing true reuses the
					// query that was just created instead of resetting the list again.
					ConnectionManager.connectSendbird { _, _ ->
						if (ConnectionManager.isSendbirdConnected()) loadPrevMessage(true)
					}
					return
				}

				// On error only the code is stored; the list stays as it was.
				prevMessageQuery?.load { messages, exception ->
					if (exception != null) {
						codeErrorHandle.value = exception.code
						return@load
					}

					// Each page is handed to appendNewMessage, which runs later as its own locked
					// job.
					totalInitialSendbirdChatMessage += messages?.size ?: 0
					appendNewMessage(ChatMessageModel.fromSendBirdMessages(messages.orEmpty()))
				}
			}
		}
	}

	fun loadQuotaMessageRemoteConfig() {
		// Any parse failure leaves coachMarkModel null rather than throwing.
		coachMarkModel = try {
			val modelString = RemoteConfig.getString("free_quota_chat_wording")
			GSONManager.fromJson(modelString, CoachMarkModel::class.java)
		} catch (e: Exception) {
			null
		}
	}

	@VisibleForTesting
	fun onBookingShortcutSuccessResponse(response: ApiResponse) {
		// Even a SUCCESS response is treated as failed when its error message is non-empty. Then
		// responseObj.message is shown and bookingShortcutResponse is left unset.
		showLoading(false)

		val responseObj = getBookingShortcutResponse(response)

		if (response.error?.message?.isNotEmpty() == true) {
			message.value = responseObj.message

			return
		}

		bookingShortcutResponse.value = responseObj
	}

	@VisibleForTesting
	fun onRoomBookingSuccessResponse(response: NetworkApiResponse) {
		// Only a response whose isStatus is true is published; otherwise its meta message is
		// shown.
		showLoading(false)

		val responseObj = getPreviewLoaderResponse(response)

		if (responseObj.isStatus) {
			roomBookingResponse.value = responseObj
		} else {
			message.value = responseObj.meta?.message
		}
	}

	@VisibleForTesting
	fun onRoomMetaSuccessResponse(response: NetworkApiResponse) {
		// After publishing, the follow-up calls need a room id. Non-owners get pretext questions
		// only for a controlled kos room. They get the owner's last seen only once, while no
		// response is stored and the owner id is non-blank.
		showLoading(false)

		val responseObj = getRoomMetaResponse(response)
		if (responseObj.isStatus) {
			roomMetaResponse.value = responseObj

			responseObj.data?.roomId?.let { roomId ->
				// pretext questions only for tenants chatting on a controlled kost
				if (isKosProperty.value == true && getRoomMetaEntity()?.isControlledProperty == true){
					if (!DormeLorSession.isLoggedInOwner){
						retrieveListChatPretext(roomId = roomId)
					}
				}

				if (!DormeLorSession.isLoggedInOwner && ownerLastSeenResponse.value == null) {
					val ownerId = getRoomMetaEntity()?.ownerId
					if (ownerId?.isNotBlank() == true) {
						callOwnerLastSeen(roomId = roomId.toString())
					}
				}
			}
		} else {
			message.value = responseObj.meta?.message
		}
	}

	@VisibleForTesting
	suspend fun openRestrictedChannel(channelUrl: String, withLoading: Boolean = false): OpenRestrictedChannelResponse? {
		// The action also takes the new quota into the owner's chat status and
		// marks the chat limit opened; a failure is posted and gives null.
		return withContext(CoroutineHelper.ioDispatcher, OpenRestrictedChannelAction(this, withLoading, channelUrl))
	}

	@VisibleForTesting
	suspend fun postCall(roomId: String, pretext: QuestionBootEntity): CallResponse? {
		return safeWithContext(CoroutineHelper.ioDispatcher) {
			ChatDataSource().postCall(roomId, pretext)
		}
	}

	@VisibleForTesting
	suspend fun postCallReply(roomId: String, call: CallResponse, pretext: QuestionBootEntity): CallReplyResponse? {
		return safeWithContext(CoroutineHelper.ioDispatcher) {
			ChatDataSource().postCallReply(roomId, call, pretext)
		}
	}

	fun postGoldPlusUpgrade() {
		disposables.add(
				PropertyDataSourceV3(ApiMethod.POST)
						.postGoldPlusUpgradeSubscription(gpUpgradeApiResponse)
		)
	}

	fun processIntent(intent: Intent?) {
		// A null intent does nothing. A "group_messaging" deep link takes its last path segment as
		// the channel URL. Otherwise the URL, owner invitation id and CS flag come from extras,
		// and only when the URL extra is non-blank.
		intent?.let { it ->
			if (it.data?.host == "group_messaging") {
				urlChannel.value = it.data?.lastPathSegment
			} else {
				it.getStringExtra("param_url_detail_channel")?.takeIf { channel -> channel.isNotBlank() }?.let { channelUrl ->
					urlChannel.value = channelUrl
					idOwnerInvitation = it.getStringExtra("id_owner_invitation")
					isFromChatCs = it.getBooleanExtra("from_chat_cs", false)
				}
			}

			// A missing or non-numeric survey_id gives 0.
			surveyId = it.data?.getQueryParameter("survey_id")?.toIntOrNull() ?: 0
			actionSurvey = it.data?.getQueryParameter("action") ?: ""
			it.getStringExtra("param_open_scheme")?.takeIf { schemeString -> schemeString.isNotBlank() }?.let { _ ->
				directScheme = it.getStringExtra("param_open_scheme")
				surveyRedirection = when (directScheme) {
					"kost-survey" -> "pretext chat"
					else -> "chatroom"
				}
			}
			messagesPretext.value = it.getStringExtra("param_message_pretext")
			// When "from_notif" is true, the source is NOTIFICATION whatever
			// "param_redirection_source" holds.
			redirectionSource = if (it.getBooleanExtra("from_notif", false)) {
				RedirectionSourceEnum.NOTIFICATION.source
			} else {
				it.getStringExtra("param_redirection_source")
			}
			isShowAds = it.extras?.getBoolean("extra_is_show_ads", true) ?: true
			isFromChannelManager = it.extras?.getBoolean("param_from_is_need_reload_channel_list", false) ?: false
			isFromNotif = it.getBooleanExtra("from_notif", false)
			// Android 13 and later use the typed getParcelableExtra; older versions use the
			// untyped form.
			ownerChatStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getParcelableExtra("extra_owner_chat_status", OwnerChatStatusResponse::class.java)
			} else {
				@Suppress("DEPRECATION")
				it.getParcelableExtra<OwnerChatStatusResponse>("extra_owner_chat_status")
			}
			gpMembership = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getParcelableExtra("extra_gp_membership", GoldPlusMembershipEntity::class.java)
			} else {
				@Suppress("DEPRECATION")
				it.getParcelableExtra<GoldPlusMembershipEntity>("extra_gp_membership")
			}
		}
	}

	fun setTypingStatus(isTyping: Boolean) {
		// With no channel this does nothing.
		groupChannel.value?.apply {
			if (isTyping) {
				startTyping()
			} else {
				endTyping()
			}
		}
	}

	fun setIsKosProperty() {
		// True only when both the market id and the apartment id are null or blank.
		isKosProperty.value = ((idMarketAds.value.isNullOrBlank()) && (idApartmentAds.value.isNullOrBlank()))
	}

	@VisibleForTesting
	fun setValidRoomId() {
		// Example: market "" and room "12" gives true; room "0" gives false; market "5" gives
		// false.
		isValidRoomId.value = (idMarketAds.value.isNullOrBlank() && (idPropertyAds.value != null
				&& (idPropertyAds.value?.isNotBlank() == true)
				&& (idPropertyAds.value != "0")))
	}

	fun setupChannelHandler(handlerId: String) {
		// Registered under handlerId. Messages from other channels go to messageNotification,
		// while read and typing events from other channels are ignored.
		ChannelUtils.addChannelHandler(handlerId, object : GroupChannelHandler() {
			override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
				val channelUrlReceived = channel.url
				val currentChannelUrl = urlChannel.value ?: ""

				// do nothing if invalid data
				if (channelUrlReceived.isEmpty()) return
				if (currentChannelUrl.isEmpty()) return

				when (channelUrlReceived) {
					currentChannelUrl -> {
						// The handling: mark read, insert the message, then preview it.
						viewModelScope.safeLaunch(CoroutineHelper.defaultDispatcher, MarkMessageReadAndPreview(message, this@DetailChannelViewModel))
					}
					// message of another channel, show notif
					else -> messageNotification.value = message
				}
			}

			override fun onReadStatusUpdated(channel: GroupChannel) {
				super.onReadStatusUpdated(channel)
				if (channel.url == urlChannel.value) {
					readReceiptGroupChannel.value = channel
				}
			}

			override fun onTypingStatusUpdated(channel: GroupChannel) {
				super.onTypingStatusUpdated(channel)
				if (channel.url == urlChannel.value) {
					typingGroupChannel.value = channel
				}
			}
		})
	}

	fun showNextPendingFTUE(currentFtue: ChatRoomFTUEEnum) {
		// Hides the current step by setting isVisible to false on the enum constant itself, then
		// republishes the set so observers run. An empty set, or a step not in the set, is left as
		// it is.
		val newPendingFTUEs = pendingFTUEs.value.orEmpty().toMutableSet()
		if (newPendingFTUEs.isNotEmpty()) {
			newPendingFTUEs.find { it == currentFtue }?.isVisible = false
			pendingFTUEs.value = newPendingFTUEs
		}
	}

	@VisibleForTesting
	fun splitChannelName(channelName: String?): String {
		// "a:b:c" gives "b"; null, or text without a colon, gives "".
		val data = channelName?.split(":")
		return if (data.isNullOrEmpty() || data.size <= 1) "" else data[1]
	}

	fun tenantConfirmAttendance(surveyId: Int?) {
		// A null survey id makes no call.
		surveyId ?: return
		disposables.add(
			SurveyDataSource(ApiMethod.POST)
				.sendTenantConfirmAttendance(surveyId, attendanceSurveyApiResponse)
		)
	}

	fun typing(message: String) {
		// Empty text ends typing; any other text starts it.
		setTypingStatus(message.isNotEmpty())
	}

	/**
	 * Mark all messages of [channel] as read.
	 */
	suspend fun markAllMessagesAsRead(channel: GroupChannel?) {
		// A null channel does nothing. markAsRead runs on the default dispatcher with no
		// completion handler.
		withContext(CoroutineHelper.defaultDispatcher) {
			channel?.markAsRead(null)
		}
	}

	/**
	 * Invites the owner only when idOwnerInvitation parses to a non-zero integer. The coroutine
	 * resumes after the invite callback whatever its result, or at once when there is nothing to
	 * invite.
	 */
	@VisibleForTesting
	suspend fun insertOwnerId(channel: GroupChannel?) = suspendCoroutine<Unit> { continuation ->
		val ownerId = idOwnerInvitation?.toIntOrNull()
		val targetChannel = if (ownerId == null || ownerId == 0) null else channel

		if (targetChannel != null) {
			targetChannel.invite(listOf(ownerId.toString())) {
				continuation.resume(Unit)
			}
		} else {
			continuation.resume(Unit)
		}
	}

	/**
	 * Read the channel meta data of [groupChannel] into the ads and booking data.
	 * */
	@VisibleForTesting
	suspend fun proceedMetaData(groupChannel: GroupChannel) = suspendCoroutine<Unit> { continuation ->
		val dataToFetch = arrayListOf(
				"image_url",
				"room_name",
				"price_title",
				"room",
				"market_id",
				"apartment_id",
				"booking_type",
				"booking_type_label",
				"booking_id",
				"has_anti_fraud_warning"
		)

		// Connects to Sendbird first, then reads all the keys in one request; missing keys give
		// null values. Most fields are set with postValue, while hasAntiFraudWarning and the
		// booking fields are set directly. The coroutine resumes only after all of them are
		// handled.
		ConnectionManager.connectSendbird { _, _ ->
			groupChannel.getMetaData(dataToFetch) { metaData, _ ->
				photoCoverUrl.postValue(metaData?.get("image_url"))
				adsName.postValue(metaData?.get("room_name"))
				adsPrice.postValue(metaData?.get("price_title"))
				idPropertyAds.postValue(metaData?.get("room"))
				idMarketAds.postValue(metaData?.get("market_id"))
				idApartmentAds.postValue(metaData?.get("apartment_id"))
				// "true" in any letter case gives true, any other text gives false, and a missing
				// key gives null.
				hasAntiFraudWarning = metaData?.get("has_anti_fraud_warning")?.toBoolean()
				handleBookingMetadata(metaData)
				continuation.resume(Unit)
			}
		}
	}

	/**
	 * Puts the message at index 0 and recomputes margins for indexes 0 and 1, because the item
	 * that was first now has a neighbour. It also flags a scroll to the bottom and publishes on
	 * the main thread.
	 */
	fun addFirstNewMessage(message: ChatMessageModel): Job = viewModelScope.safeMutexLaunch(CoroutineHelper.defaultDispatcher, mutex) {
		val updatedMessages = getCurrentMessageList()
		// A copy that a reload (markAsRead → refreshAllMessages) listed first gives way, so the message is shown once, on top.
		message.messageId?.let { id -> updatedMessages.removeAll { (it as? ChatMessageModel)?.messageId == id } }
		updatedMessages.add(0, message)
		notifyMessageDataUpdate(0, 1, updatedMessages)
		shouldPerformScrollToBottom = true
		withContext(CoroutineHelper.mainDispatcher) {
			messageList.value = updatedMessages
		}
	}

	/**
	 * Adds a page of older messages at the end. Example: 10 items plus a page of 10 recomputes
	 * margins for 9 to 19. When the query has no more pages, the expiration warning is added after
	 * them.
	 */
	@VisibleForTesting
	fun appendNewMessage(newMessages: List<Any>): Job = viewModelScope.safeMutexLaunch(CoroutineHelper.defaultDispatcher, mutex) {
		val updatedMessages = getCurrentMessageList()
		val startIndex = updatedMessages.size
		// A message already inserted while this page loaded (a received or sent one) is not added twice.
		updatedMessages.addAll(newMessages.filterNot { n -> n is ChatMessageModel && n.messageId != null && updatedMessages.any { (it as? ChatMessageModel)?.messageId == n.messageId } })
		if (prevMessageQuery?.hasMore == false) {
			checkExpirationWarning(updatedMessages)
		}
		notifyMessageDataUpdate(startIndex - 1, updatedMessages.lastIndex, updatedMessages)
		withContext(CoroutineHelper.mainDispatcher) {
			messageList.value = updatedMessages
		}
	}

	/**
	 * Refresh all messages and observers will be invoked.
	 */
	fun refreshAllMessages(): Job = viewModelScope.safeMutexLaunch(CoroutineHelper.defaultDispatcher, mutex) {
		// Calls loadPrevMessage(false) on the main thread while holding the mutex, so it waits for
		// pending list edits. The reload clears messageList and starts a new query.
		withContext(CoroutineHelper.mainDispatcher) {
			loadPrevMessage(false)
		}
	}

	/**
	 * Remove only temporary messages from holder.
	 *
	 * @param chatTemporary The cache representation of sent [ChatMessageModel] message.
	 */
	fun removeChatMessage(chatTemporary: ChatMessageModel): Job = viewModelScope.safeMutexLaunch(CoroutineHelper.defaultDispatcher, mutex) {
		// Matches by equality. With no match the list is not republished.
		val updatedMessages = getCurrentMessageList()

		updatedMessages.indexOfFirst { it is ChatMessageModel && it == chatTemporary }.let { targetIndex ->
			if (targetIndex != -1) {
				removeAndUpdateMessages(updatedMessages, targetIndex)
			}
		}
	}

	fun removeChatWarningAntiFraud(chatWarningAntiFraud: ChatWarningAntiFraudModel): Job = viewModelScope.safeMutexLaunch(CoroutineHelper.defaultDispatcher, mutex) {
		val updatedMessages = getCurrentMessageList()

		// Matches by equality. With no match the list is not republished.
		updatedMessages.indexOfFirst { it is ChatWarningAntiFraudModel && it == chatWarningAntiFraud }.let { targetIndex ->
			if (targetIndex != -1) {
				removeAndUpdateMessages(updatedMessages, targetIndex)
			}
		}
	}

	/**
	 * Replace the local [chatTemporary] message with the actual message [realChat].
	 *
	 * @param moveToFirst move [realChat] to the first position instead of the position of [chatTemporary]
	 */
	fun replaceChatMessage(
		chatTemporary: ChatMessageModel,
		realChat: ChatMessageModel,
		moveToFirst: Boolean
	): Job = viewModelScope.safeMutexLaunch(CoroutineHelper.defaultDispatcher, mutex) {
		// Only the replaced item's own margin is recomputed. Example with moveToFirst: a
		// placeholder at 3 is removed and realChat goes to 0; without it, realChat stays at 3.
		val updatedMessages = getCurrentMessageList()

		updatedMessages.indexOfFirst { it is ChatMessageModel && it == chatTemporary }.let { targetIndex ->
			if (targetIndex != -1) {
				val newIndex = if (moveToFirst) {
					updatedMessages.removeAt(targetIndex)
					updatedMessages.add(0, realChat)
					0
				} else {
					updatedMessages[targetIndex] = realChat
					targetIndex
				}
				updateDependenceMessageData(newIndex, updatedMessages)
				withContext(CoroutineHelper.mainDispatcher) {
					messageList.value = updatedMessages
				}
			}
		}
	}

	/**
	 * Resends a failed message: a restricted chat is opened first, and the resent message takes
	 * the failed one's place in the list.
	 */
	fun retryFailedUserMessage(message: ChatMessageModel?) {
		// Runs on the IO dispatcher.
		viewModelScope.launch(CoroutineHelper.ioDispatcher) {
			resendMessageAction(this@DetailChannelViewModel, message)
		}
	}

	/**
	 * Remove the failed chat to process it again.
	 *
	 * @param oldMessage old [ChatMessageModel] object data.
	 * @param newMessage new [ChatMessageModel] object data, param that used to resend object.
	 */
	@VisibleForTesting
	fun updateRetryMessage(oldMessage: ChatMessageModel?, newMessage: ChatMessageModel?): Job = viewModelScope.safeMutexLaunch(CoroutineHelper.defaultDispatcher, mutex) {
		val updatedMessages = getCurrentMessageList()
		updatedMessages.indexOfFirst { it is ChatMessageModel && it == oldMessage }.let { targetIndex ->
			if (targetIndex != -1) {
				updatedMessages.removeAt(targetIndex)
				newMessage?.let { updatedMessages.add(targetIndex, it) }
				// Published on the main thread like the other list edits, but without margin
				// recomputation.
				withContext(CoroutineHelper.mainDispatcher) {
					messageList.value = updatedMessages
				}
			}
		}
	}

	fun updateRoomMetaData() {
		// Only non-blank values are written. The update goes to currentChannel, not to
		// groupChannel.
		val metaData = HashMap<String, String>()
		photoCoverUrl.value?.takeIf { it.isNotBlank() }?.let { metaData["image_url"] = it }
		adsName.value?.takeIf { it.isNotBlank() }?.let { metaData["room_name"] = it }
		adsPrice.value?.takeIf { it.isNotBlank() }?.let { metaData["price_title"] = it }
		ChannelManager.updateMetaDataChannel(currentChannel, metaData, false)
	}

	fun uploadDocument(chatMessageTemporary: ChatMessageModel, documentPath: String) {
		// Documents are checked against the configured maxSizeDocumentInKB, while uploadImage uses
		// the 5120 KB default. On failure the text is posted and the placeholder removed.
		// removeChatMessage starts its own locked job, which runs after this one releases the
		// mutex.
		viewModelScope.safeMutexLaunch(CoroutineHelper.ioDispatcher, mutex) {
			val file = File(documentPath)
			val validation = isFileValid(file, maxSizeDocumentInKB)
			if (validation.isNotEmpty()) {
				message.postValue(validation)
				removeChatMessage(chatMessageTemporary)
				return@safeMutexLaunch
			}
			sendDocumentFileMessage(chatMessageTemporary, DocumentModel().apply {
				url = documentPath
				size = file.length()
			})
		}
	}

	fun uploadImage(chatMessageTemporary: ChatMessageModel, imagePath: String) {
		viewModelScope.safeMutexLaunch(CoroutineHelper.ioDispatcher, mutex) {
			val file = File(imagePath)
			val validation = isFileValid(file)
			if (validation.isNotEmpty()) {
				message.postValue(validation)
				removeChatMessage(chatMessageTemporary)
				return@safeMutexLaunch
			}
			sendImageFileMessage(chatMessageTemporary, ImageModel(url = imagePath, thumbnail = null))
		}
	}

	fun addPendingFTUE(ftue: ChatRoomFTUEEnum, isVisible: Boolean) {
		// Sets isVisible on the constant and adds it, so a repeat leaves a single entry. The set
		// is republished ordered by declaration order.
		val newPendingFTUEs = pendingFTUEs.value.orEmpty().toMutableSet()
		ftue.isVisible = isVisible
		newPendingFTUEs.add(ftue)

		pendingFTUEs.value = newPendingFTUEs.sortedBy { it.ordinal }.toSet()
	}

	fun callOwnerChatLimit(channelUrl: String) {
		// The result lands in ownerChatLimitApiResponse for handleCallOwnerChatLimitResponse.
		disposables.add(
			ChatDataSource()
				.getOwnerChatLimit(ownerChatLimitApiResponse, channelUrl)
		)
	}

	fun callOwnerChatStatus() {
		// The result lands in ownerChatStatusApiResponse for handleCallOwnerChatStatusResponse.
		disposables.add(
			ChatDataSource()
				.getOwnerChatStatus(ownerChatStatusApiResponse)
		)
	}

	@VisibleForTesting
	fun callOwnerLastSeen(roomId: String) {
		// Called from onRoomMetaSuccessResponse; the result goes to
		// handleCallOwnerLastSeenResponse.
		disposables.add(
			PropertyDataSourceV3().getOwnerLastSeen(ownerLastSeenApiResponse, roomId)
		)
	}

	fun fileBytesToKB(size: Long?): Long? {
		// Divides by 976, so 9,760 gives 10; a null size gives null.
		size?.let {
			return it / 976
		} ?: return null
	}

	fun getBookingShortcutResponse(response: ApiResponse): BookingShortcutResponse {
		// Like the other get*Response parsers here, it reads the JSON text in data.second, and the
		// !! requires that text to be present.
		val data = GSONManager.fromJson(response.data?.second?.component1()!!, BookingShortcutResponse::class.java)

		return data
	}

	@VisibleForTesting
	fun getOwnerChatLimitResponse(apiResponse: ApiResponse): OwnerChatLimitResponse {
		val data = GSONManager.fromJson(apiResponse.data?.second?.component1()!!, OwnerChatLimitResponse::class.java)

		return data
	}

	@VisibleForTesting
	fun getOwnerChatStatusResponse(apiResponse: ApiResponse): OwnerChatStatusResponse {
		val data = GSONManager.fromJson(apiResponse.data?.second?.component1()!!, OwnerChatStatusResponse::class.java)

		return data
	}

	@VisibleForTesting
	fun getOwnerLastSeenResponse(apiResponse: ApiResponse): OwnerLastSeenResponse {
		val data = GSONManager.fromJson(apiResponse.data?.second?.component1()!!, OwnerLastSeenResponse::class.java)

		return data
	}

	fun getSurveyRatingStatusResponse(response: ApiResponse): SurveyRatingStatusResponse {
		val data = GSONManager.fromJson(response.data?.second?.component1()!!, SurveyRatingStatusResponse::class.java)

		return data
	}

	fun getRoomMetaResponse(response: NetworkApiResponse): RoomMetaResponse {
		// Prefers a non-blank dataResponse and otherwise decodes baseResponse.data. With no base
		// data the text is empty. The request's URL path is passed to the parser.
		val rawResponse = response.baseResponse?.data?.let { data ->
			response.dataResponse?.takeIf { it.isNotBlank() }
				?: NetworkApiResponse.decodeDataResponse(data)
		} ?: ""

		return GSONManager.fromJson(JSONObject(rawResponse), RoomMetaResponse::class.java, response.data?.first?.url?.path)
	}

	fun getPreviewLoaderResponse(response: NetworkApiResponse): PreviewLoaderResponse {
		// Builds the text the same way as getRoomMetaResponse.
		val rawResponse = response.baseResponse?.data?.let { data ->
			response.dataResponse?.takeIf { it.isNotBlank() }
				?: NetworkApiResponse.decodeDataResponse(data)
		} ?: ""

		return GSONManager.fromJson(JSONObject(rawResponse), PreviewLoaderResponse::class.java, response.data?.first?.url?.path)
	}

	/**
	 * Get a list of pretext questions based on [roomId].
	 * */
	@VisibleForTesting
	fun retrieveListChatPretext(roomId: Int): Job = viewModelScope.launch(CoroutineHelper.defaultDispatcher) {
		// Runs on the default dispatcher, hence postValue.
		listChatPretext.postValue(DetailChannelDataSource().getListChatPretext(roomId))
	}

	fun sendMessage(userMessage: String) {
		// A send started while the previous job is still active is dropped, not queued.
		sendMessageJob?.run {
			if (isActive) return
		}

		sendMessageJob = viewModelScope.safeLaunch(CoroutineHelper.ioDispatcher) {
			// A restricted chat is opened first.
			SendRestrictedChannelMessage(userMessage)
		}
	}

	fun sendDocumentFileMessage(
		chatMessageTemporary: ChatMessageModel,
		documentModel: DocumentModel,
	) {
		// With no channel, nothing is sent and no callback runs. A success counts toward the daily
		// limit of urlChannel and is recorded for preview.
		groupChannel.value?.apply {
			ChannelManager.sendFile(
				this,
				documentModel.url.orEmpty(),
				chatMessageTemporary.fileName,
				chatMessageTemporary.fileType,
				chatMessageTemporary.data,
				"document_sharing",
				fileBytesToKB(documentModel.size)?.toIntOrNull() ?: 0
			) { fileMessage, exception ->
				if (exception != null) {
					sendedMessageException.postValue(exception)
				} else {
					updateDailyLimitationSendDocument(urlChannel.value.orEmpty())
					setLastMessageToPreview(lastFileMessage = fileMessage)
				}
			}
		}
	}

	fun sendImageFileMessage(chatMessageTemporary: ChatMessageModel, imageModel: ImageModel) {
		groupChannel.value?.apply {
			// The image thumbnail is copied onto the message data before sending, and the size
			// argument is 0.
			ChannelManager.sendFile(
				this,
				imageModel.url.orEmpty(),
				chatMessageTemporary.fileName,
				chatMessageTemporary.fileType,
				chatMessageTemporary.data?.apply { thumbnail = imageModel.thumbnail },
				"image_sharing",
				0
			) { fileMessage, exception ->
				if (exception != null) {
					sendedMessageException.postValue(exception)
				} else {
					setLastMessageToPreview(lastFileMessage = fileMessage)
				}
			}
		}
	}

	/**
	 * Sends only when idPropertyAds parses as an Int and a channel is loaded; otherwise it returns
	 * (null, BusinessException) without sending. It suspends until ChannelManager calls back. A
	 * sent message is recorded for preview and put at the top, and a SendbirdException is also
	 * posted.
	 */
	@VisibleForTesting
	suspend fun sendMessageWithData(userMessage: String, type: String?): Pair<UserMessage?, Exception?> {
		idPropertyAds.value?.toIntOrNull()?.let { roomId ->
			val channel = groupChannel.value ?: run { return Pair(null, BusinessException("Whoops ada masalah, coba beberapa saat lagi")) }
			val params = ChannelMessageDataModel(roomId).apply {
				this.type = type
			}
			return suspendCancellableCoroutine<Pair<UserMessage?, Exception?>> { continuation ->
				ChannelManager.sendMessageWithData(userMessage, params, channel) { sentMessage, exception ->
					continuation.resume(Pair(sentMessage, exception))
				}
			}.also { (sentMessage, exception) ->
				if (sentMessage != null) {
					setLastMessageToPreview(lastUserMessage = sentMessage)
					addFirstNewMessage(ChatMessageModel.fromSendBirdMessage(sentMessage))
				}
				if (exception is SendbirdException) {
					sendedMessageException.postValue(exception)
				}
			}
		}
		return Pair(null, BusinessException("Whoops ada masalah, coba beberapa saat lagi"))
	}

	fun sendPretext(pretext: QuestionBootEntity): Job {
		// Stops when there is no room id or postCall returns null; the reply uses the call that
		// was returned.
		return viewModelScope.launch(CoroutineHelper.defaultDispatcher) {
			val roomId = idPropertyAds.value ?: return@launch
			val call = postCall(roomId, pretext) ?: return@launch
			postCallReply(roomId, call, pretext)
		}
	}

	@VisibleForTesting
	suspend fun checkFraud(chatMessage: ChatMessageModel): ChatWarningAntiFraudModel? {
		// Returns a warning only for a suspicious message, and only if the factory supplies one.
		return chatMessage.takeIf { isSuspiciousMessage(it) }?.let { warningAntiFraud() }
	}

	// a message is suspicious when it matches one of the suspicious keyword patterns
	private suspend fun isSuspiciousMessage(chatMessage: ChatMessageModel): Boolean {
		// No message is flagged when the channel already carries the anti-fraud flag or when the
		// message has not reached Sendbird.
		if (hasAntiFraudWarning == true || !chatMessage.isMessageSentToSendbird()) {
			return false
		}

		val text = chatMessage.textOnMessage
		val regexList = getSuspiciousKeywordRegex()
		// Matching ignores letter case. With no patterns, or blank text, the message is not
		// suspicious.
		return !regexList.isNullOrEmpty() && !text.isNullOrBlank() && regexList.any { it.containsMatchIn(text) }
	}

	/**
	 * A null fetch is not cached, so the next call fetches again.
	 */
	private suspend fun getSuspiciousKeywordRegex(): List<Regex>? = withContext(CoroutineHelper.ioDispatcher) {
		suspiciousKeywordRegexes ?: ChatDataSource().suspiciousKeywords
			?.map { it.toRegex(RegexOption.IGNORE_CASE) }
			.also { suspiciousKeywordRegexes = it }
	}

	/**
	 * nextItem sits at the lower index. The order of checks decides the result: the last item gets
	 * x0, a new day gets x20 even from the same sender, the same sender with no notification gets
	 * x8, and everything else gets x12.
	 */
	private fun calculateChatMessageMarginBottom(nextItem: Any?, chatMessage: ChatMessageModel): Spacing {
		if (nextItem == null) {
			return Spacing.x0
		}
		if (nextItem is ChatMessageModel && !nextItem.isNotification() && nextItem.isNewDay) {
			return Spacing.x20
		}
		if (nextItem is ChatMessageModel && chatMessage.isMe() == nextItem.isMe()
			&& !nextItem.isNotification() && !chatMessage.isNotification()) {
			return Spacing.x8
		}
		return Spacing.x12
	}

	/**
	 * The last item gets x0 and a new-day message gets x20; any other item gets x12.
	 */
	private fun calculateNonChatMessageMarginBottom(nextItem: Any?): Spacing {
		if (nextItem == null) {
			return Spacing.x0
		}
		if (nextItem is ChatMessageModel && nextItem.isNewDay) {
			return Spacing.x20
		}
		return Spacing.x12
	}

	private fun checkExpirationWarning(messages: MutableList<Any>) {
		// Uses the last message's creation time, or 0 with no last message. The warning goes at
		// the end of the list, the position of the oldest messages.
		val expirationGroupChat = ExpirationGroupChat()
		expirationGroupChat.setLastMessage(groupChannel.value?.lastMessage?.createdAt ?: 0L)
		val expiredMessage = expirationGroupChat.getExpiredMessage()
		if (!expiredMessage.isNullOrBlank()) {
			chatExpirationWarning(expiredMessage)?.let { messages.add(it) }
		}
	}

	private fun handleBookingMetadata(metaData: Map<String, String>?) {
		// Acts only for owners, and only when both the label and the type differ from the stored
		// values. If just one changes, nothing is updated or requested.
		if (DormeLorSession.isLoggedInOwner && metaData != null
			&& bookingStatusText != metaData["booking_type_label"]
			&& bookingStatusType != metaData["booking_type"]) {
			bookingStatusText = metaData["booking_type_label"]
			bookingStatusType = metaData["booking_type"]
			updateBookingStatus.postValue(true)
			metaData["booking_id"]?.let { getBookingShortcut(it.toInt()) }
			isShowBookingShortcut.value =
				StringHelper.getBookingStatusEnum(bookingStatusType.orEmpty()) == ChatBookingStatus.WAITING_CONFIRMATION
		}
	}

	private suspend fun notifyMessageDataUpdate(startIndex: Int, endIndex: Int, messages: List<Any>) {
		withContext(CoroutineHelper.defaultDispatcher) {
			// The range is inclusive. Indexes outside the list give null items and are skipped.
			for (index in startIndex..endIndex) {
				updateDependenceMessageData(index, messages)
			}
		}
	}

	// margins depend on the neighbouring item
	internal suspend fun updateDependenceMessageData(index: Int, messages: List<Any>) {
		// nextItem is the item at index - 1. Items of any other type keep their margin.
		withContext(CoroutineHelper.defaultDispatcher) {
			val nextItem = messages.getOrNull(index - 1)
			when (val item = messages.getOrNull(index)) {
				is ChatMessageModel -> item.marginBottom = calculateChatMessageMarginBottom(nextItem, item).value
				is ChatWarningAntiFraudModel -> item.marginBottom = calculateNonChatMessageMarginBottom(nextItem).value
			}
		}
	}

	private suspend fun removeAndUpdateMessages(messages: MutableList<Any>, index: Int) {
		// After removal, the items at index - 1 and index become neighbours. Example: removing 5
		// recomputes 4 to 6.
		messages.removeAt(index)
		notifyMessageDataUpdate(index - 1, index + 1, messages)
		withContext(CoroutineHelper.mainDispatcher) {
			messageList.value = messages
		}
	}

	private fun replaceDocumentWithResponse(response: ChatImageResponseModel) {
		// Adds on viewModelScope, which runs on the main thread, and then flags the response.
		viewModelScope.launch {
			chatDocumentResponses.add(response)
			onChatDocumentResponse.value = true
		}
	}

	private fun replaceImageWithResponse(response: ChatImageResponseModel) {
		// Same as replaceDocumentWithResponse, for images.
		viewModelScope.launch {
			chatImageResponses.add(response)
			onChatImageResponse.value = true
		}
	}

	internal fun setLastMessageToPreview(lastFileMessage: FileMessage? = null, lastUserMessage: UserMessage? = null) {
		this.lastFileMessage = lastFileMessage
		this.lastUserMessage = lastUserMessage
	}
}
