/*
 * Backs the chat list screen: it loads the user's Sendbird group channels page by page and fetches
 * owner chat status, broadcast chat and GoldPlus membership through data sources that write into
 * LiveData, which the handle methods then parse. loadGroupChannel must build queryParams before
 * initiateQueryGroupChannel creates the query, and loadNextGroupChannel keeps paging that same
 * query while isGettingListGroup blocks overlapping loads. shouldCheckChatOwnerStatus turns true
 * only after both a channel page result and a successful GoldPlus membership response have been
 * posted. Sendbird channel events are forwarded to LiveData, and pending FTUEs are kept as a set
 * ordered by priority.
 */
package com.weldelin.dabang.feature.chat.viewModels

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.broadcastChat.networks.remoteDataSource.BroadcastChatDataSource
import com.weldelin.dabang.feature.broadcastChat.networks.remoteDataSource.GoldPlusSubmissionDataSource
import com.weldelin.dabang.feature.broadcastChat.networks.responses.BroadcastChatResponse
import com.weldelin.dabang.feature.broadcastChat.networks.responses.GPMembershipResponse
import com.weldelin.dabang.feature.chat.enums.ChatListFTUEEnum
import com.weldelin.dabang.feature.chat.models.CoachMarkModel
import com.weldelin.dabang.feature.chat.networks.remoteDataSource.ChatDataSource
import com.weldelin.dabang.feature.chat.networks.responses.OwnerChatStatusResponse
import com.weldelin.dabang.feature.chat.utils.ChannelUtils
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.channel.query.UnreadChannelFilter
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.user.User
import org.json.JSONObject

class ChatViewModel : MamiViewModel() {

    /**
     * False when no status response is stored, including after an error response clears it.
     */
    val isFQRZeroExperiment: Boolean
        get() = ownerChatStatusResponse.value?.isExperimentFqrZero == true

    /**
     * Null when there is no membership response, no data in it, or no gpStatus.
     */
    val goldPlusStatus: GoldPlusMembershipEntity?
        get() = goldPlusMembership.value?.data?.gpStatus

    /**
     * Adds up the sizes of successful pages, so pages of 15 and 4 channels give 19.
     */
    var totalGroupChannel: Int = 0
    var titleChatQuota: String? = null
    /**
     * Taken from the current query's hasNext after each successful page, and false when no query
     * exists.
     */
    var isHasMore: Boolean = true
    /**
     * While true, loadGroupChannel does nothing; it is cleared only in the loadNext callback.
     */
    var isGettingListGroup: Boolean = false
    var coachMarkModel: CoachMarkModel? = null
    /**
     * Assigned only in loadGroupChannel, so calling initiateQueryGroupChannel first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var queryParams: GroupChannelListQueryParams

    /**
     * Replaced by each loadGroupChannel call; loadNextGroupChannel then pages this same query.
     */
    @get:VisibleForTesting
    var currentQueryGroupChannel: GroupChannelListQuery? = null
        private set

    var forceCallOwnerChatStatus: Boolean = false
    var isAlreadySendChat: Boolean = false
    var groupChannelList = mutableLiveDataOf<List<GroupChannel>>()
    var changedBaseChannel = mutableLiveDataOf<BaseChannel>()
    var readReceiptGroupChannel = mutableLiveDataOf<GroupChannel>()
    var typingGroupChannel = mutableLiveDataOf<GroupChannel>()
    val onMessageReceivedBaseChannel = mutableLiveDataOf<BaseChannel>()
    val unreadSurveyCount = mutableLiveDataOf<Int>()
    val ownerChatStatusApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()
    val ownerChatStatusResponse = mutableLiveDataOf<OwnerChatStatusResponse>()
    /**
     * Starts at the number of ChatListFTUEEnum constants.
     */
    var totalPendingFTUE = ChatListFTUEEnum.values().size
    val pendingFTUEs = mutableLiveDataOf<Set<ChatListFTUEEnum>>()
    val errorOnChatLimit = mutableLiveDataOf<Boolean>()
    val goldPlusMembershipApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.responses.ApiResponse>()
    val goldPlusMembership = mutableLiveDataOf<GPMembershipResponse>()

    var messageNotif: MutableLiveData<BaseMessage> = mutableLiveDataOf()
    val broadcastChatApiResponse =
        mutableLiveDataOf<com.weldelin.dabang.lib.core.network.responses.ApiResponse>()

    var isLoadingGroup: MutableLiveData<Boolean> = mutableLiveDataOf()

    var isOpenDetailReport: MutableLiveData<Boolean> = mutableLiveDataOf()

    /**
     * Tujuan live data ini adalah untuk memastikan apakah sudah bisa di load data chat status.
     */
    val hasLoadGroupListChannel = mutableLiveDataOf<Boolean>()
    /**
     * Posted true only by a SUCCESS GoldPlus membership response.
     */
    private val hasLoadGoldPlusMembership = mutableLiveDataOf<Boolean>()

    /**
     * Each source callback stores its latest flag in the object's fields and recomputes the value;
     * null counts as not loaded. If the channel page arrives first the value is false, and it
     * becomes true once the GoldPlus flag is also posted true.
     */
    val shouldCheckChatOwnerStatus: MediatorLiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        var groupChannelLoaded: Boolean? = null
        var goldPlusLoaded: Boolean? = null
    }.apply {
        addSource(hasLoadGroupListChannel) {
            groupChannelLoaded = it
            value = groupChannelLoaded == true && goldPlusLoaded == true
        }
        addSource(hasLoadGoldPlusMembership) {
            goldPlusLoaded = it
            value = groupChannelLoaded == true && goldPlusLoaded == true
        }
    }

    /**
     * Enum constants are singletons, so setting isVisible changes the shared constant, and adding
     * one already present does not grow the set. toSet keeps the sorted order, so adding priority
     * 2 and then priority 1 gives the set in order 1, 2.
     */
    fun addPendingFTUE(ftue: ChatListFTUEEnum, isVisible: Boolean) {
        val currentPendingFTUEs = (pendingFTUEs.value ?: setOf()).toMutableSet()
        ftue.isVisible = isVisible
        currentPendingFTUEs.add(ftue)

        val orderedFTUEs = currentPendingFTUEs.sortedBy { it.priority }
        pendingFTUEs.value = orderedFTUEs.toSet()
    }

    @VisibleForTesting
    fun setQueryChannelResult(mutableList: List<GroupChannel>?, e: SendbirdException?) {
        if (e === null) { // Success
            totalGroupChannel += if (mutableList === null) 0 else mutableList.size
            groupChannelList.value = mutableList
            isHasMore = currentQueryGroupChannel?.hasNext ?: false
        }

        isLoadingGroup.postValue(false)
        hasLoadGroupListChannel.postValue(true)
    }

    /**
     * The data source writes its result into ownerChatStatusApiResponse; the subscription is kept
     * in disposables.
     */
    fun callOwnerChatStatus() {
        disposables.add(ChatDataSource().getOwnerChatStatus(ownerChatStatusApiResponse))
    }

    fun getBroadcastChat() {
        disposables.add(
            BroadcastChatDataSource()
                .getBroadcastChat(broadcastChatApiResponse)
        )
    }

    @VisibleForTesting
    fun getBroadcastChatResponse(apiResponse: com.weldelin.dabang.lib.core.network.responses.ApiResponse): BroadcastChatResponse {
        val response = apiResponse.baseResponse
        val dataResponse = if (response != null && response.data != null) {
            if (apiResponse.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(response.data!!)
            } else {
                apiResponse.dataResponse
            }
        } else {
            ""
        }
        val responseObject = JSONObject(dataResponse)
        return GSONManager.fromJson(
            responseObject,
            BroadcastChatResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    @VisibleForTesting
    fun getGoldPlusResponse(apiResponse: com.weldelin.dabang.lib.core.network.responses.ApiResponse): GPMembershipResponse {
        val response = apiResponse.baseResponse
        val dataResponse = if (response != null && response.data != null) {
            if (apiResponse.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(response.data!!)
            } else {
                apiResponse.dataResponse
            }
        } else {
            ""
        }
        val responseObject = JSONObject(dataResponse)
        return GSONManager.fromJson(
            responseObject,
            GPMembershipResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    fun getGoldPlusMembershipStatus() {
        disposables.add(
            GoldPlusSubmissionDataSource().getGoldPlusMembershipStatus(
                goldPlusMembershipApiResponse
            )
        )
    }

    /**
     * Any status other than ERROR or SUCCESS leaves the state unchanged.
     */
    fun handleBroadcastChatResponse(apiResponse: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        if (apiResponse.status == StatusApiResponse.ERROR) {
            isAlreadySendChat = false
        } else if (apiResponse.status == StatusApiResponse.SUCCESS) {
            handleSuccessBroadcastChatResponse(apiResponse)
        }
    }

    fun handleCallOwnerChatStatusResponse(apiResponse: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        if (apiResponse.status == StatusApiResponse.SUCCESS) {
            handleOwnerChatStatusSuccess(apiResponse)
        } else if (apiResponse.status == StatusApiResponse.ERROR) {
            // Clearing the status response below also turns isFQRZeroExperiment false.
            errorOnChatLimit.value = true
            message.value = apiResponse.error?.message
            ownerChatStatusResponse.value = null
        }
    }

    /**
     * Non-success statuses do nothing, so shouldCheckChatOwnerStatus stays false. A response with
     * a false status or null data is still stored and counts as loaded, and its meta message is
     * shown.
     */
    fun handleGoldPlusMembershipStatusResponse(apiResponse: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        if (apiResponse.status == StatusApiResponse.SUCCESS) {
            val gpResponse = getGoldPlusResponse(apiResponse)
            if (!gpResponse.isStatus || gpResponse.data == null) {
                message.postValue(gpResponse.meta?.message)
            }
            goldPlusMembership.value = gpResponse
            hasLoadGoldPlusMembership.postValue(true)
        }
    }

    @VisibleForTesting
    fun handleOwnerChatStatusSuccess(apiResponse: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        ownerChatStatusResponse.value = getOwnerChatStatusResponse(apiResponse)
    }

    @VisibleForTesting
    fun handleSuccessBroadcastChatResponse(apiResponse: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        val broadcastChatResponse: BroadcastChatResponse = getBroadcastChatResponse(apiResponse)
        // True only when the status is true and data is non-null and non-empty; the session flag
        // below is set but never cleared here.
        isAlreadySendChat =
            broadcastChatResponse.isStatus && (broadcastChatResponse.data != null && broadcastChatResponse.data!!.isNotEmpty())
        if (isAlreadySendChat) {
            DormeLorSession.isAlreadyShownBCInfoIntercept = true
        }
    }

    @VisibleForTesting
    fun initiateQueryGroupChannel() {
        currentQueryGroupChannel = GroupChannel.createMyGroupChannelListQuery(queryParams)
    }

    fun loadGroupChannel(
        context: Context,
        filter: String? = null,
        isSorted: Boolean? = null,
        isHasNotReplied: Boolean? = null,
        isSurveyOnly: Boolean? = null,
    ) {
        // When a load is running or Sendbird is not connected, the call returns without touching
        // any state.
        if (!isGettingListGroup && ConnectionManager.isSendbirdConnected()) {
            queryParams = GroupChannelListQueryParams()
            queryParams.isIncludeEmpty = false
            queryParams.order = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
            // Page size: each loadNext returns at most 15 channels.
            queryParams.limit = 15
            if (filter != null) queryParams.setChannelNameContainsFilter(filter)
            // Keeps only channels whose owner_has_replied metadata equals "false".
            if (isHasNotReplied == true) queryParams.setMetaDataValuesFilter(
                "owner_has_replied",
                listOf("false")
            )
            // isSorted switches on the unread-message filter; the order stays LATEST_LAST_MESSAGE.
            if (isSorted == true) queryParams.setUnreadChannelFilter(UnreadChannelFilter.UNREAD_MESSAGE)
            if (isSurveyOnly == true) queryParams.customTypesFilter = listOf("tenant_survey")

            // The query must be created from the params just set before its first page is
            // requested.
            initiateQueryGroupChannel()
            loadNextGroupChannel(context)
        }
    }

    fun loadNextGroupChannel(context: Context) {
        // Cleared in the result callback, after the result is applied, so a second page cannot
        // start before the first is handled.
        isGettingListGroup = true
        // Captured now so that a later loadGroupChannel replacing currentQueryGroupChannel does
        // not change which query this pending callback pages.
        val query = currentQueryGroupChannel
        ConnectionManager.connectSendbird { _, _ ->
            query?.loadNext { mutableList, e ->
                if (e != null) {
                    // Errors are tracked before the result is applied.
                    trackLoadGroupChannelError(context, e)
                }
                setQueryChannelResult(mutableList, e)
                isGettingListGroup = false
            }
        }
    }

    fun loadQuotaMessageRemoteConfig() {
        // Any failure reading or parsing the config leaves this null, and it replaces any earlier
        // model.
        var coachMarkModel: CoachMarkModel? = null
        try {
            val quotaMessage = RemoteConfig.getString("free_quota_chat_wording")
            coachMarkModel = GSONManager.fromJson(
                quotaMessage,
                CoachMarkModel::class.java
            )
        } catch (ignored: Exception) {
        }
        this.coachMarkModel = coachMarkModel
    }

    private fun checkOwnerExperimentChatStatus() {
        // Fetches the status again only when the stored response is in the chat-limit experiment.
        if (ownerChatStatusResponse.value?.isExperimentChatLimit == true) {
            callOwnerChatStatus()
        }
    }

    fun setupChannelHandler() {
        // Registered under a fixed key. The callbacks use LiveData setValue, so they must arrive
        // on the main thread.
        ChannelUtils.addChannelHandler("channel_handler_group", object : GroupChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                messageNotif.value = message
                onMessageReceivedBaseChannel.value = channel
            }

            override fun onReadStatusUpdated(channel: GroupChannel) {
                readReceiptGroupChannel.value = channel
            }

            override fun onTypingStatusUpdated(channel: GroupChannel) {
                typingGroupChannel.value = channel
            }

            override fun onChannelChanged(channel: BaseChannel) {
                changedBaseChannel.value = channel
            }

            // An invitation to a new channel can change the quota, so the status is checked again.
            override fun onUserReceivedInvitation(
                channel: GroupChannel,
                inviter: User?,
                invitees: List<User>,
            ) {
                checkOwnerExperimentChatStatus()
            }
        })
    }

    /**
     * The FTUE is not removed, only hidden; toMutableSet copies the set in its existing priority
     * order. An empty set is not republished.
     */
    fun showNextPendingFTUE(currentFtue: ChatListFTUEEnum) {
        val currentPendingFTUEs = (pendingFTUEs.value ?: setOf()).toMutableSet()
        if (currentPendingFTUEs.isNotEmpty()) {
            currentPendingFTUEs.find { it == currentFtue }?.isVisible = false
            pendingFTUEs.value = currentPendingFTUEs
        }
    }

    fun trackLoadGroupChannelError(context: Context, e: Exception?) {
        // Errors are tagged with "list_chat" as the source.
        ConnectionSendbirdManager.trackLoadGroupChannelErrorStatic(
            context,
            e,
            "list_chat")
    }

    @VisibleForTesting
    fun getOwnerChatStatusResponse(apiResponse: com.weldelin.dabang.lib.core.network.v3.ApiResponse): OwnerChatStatusResponse {
        // Takes the first component of the data pair's second element; the !! throws
        // NullPointerException when data or that value is null.
        val response = apiResponse.data?.second?.component1()
        return GSONManager.fromJson(
            response!!,
            OwnerChatStatusResponse::class.java
        )
    }
}
