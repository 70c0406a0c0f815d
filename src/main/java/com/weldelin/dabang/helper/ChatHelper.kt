/*
 * Carries a pretext question through to an open Sendbird group chat and sends the Firebase and
 * tracking events around it. callPostQuestion posts the question, setupCallStoriesCall builds a
 * contact entity from session data, callStoriesCall posts it, and initializeChat checks the reply
 * and, when no chat token is stored, loads the user profile before processChat. Network results
 * are awaited through RxHelper.awaitRx, and callback-based SDK calls are bridged with
 * suspendCoroutine; several steps hand work to suspend blocks run on the default dispatcher. UI
 * work such as toasts, the login page and the one progress dialog kept in a field is switched to
 * the main dispatcher, and state is shared through dabangApp.sessionManager and DormeLorSession.
 */
package com.weldelin.dabang.helper

import com.weldelin.dabang.helper.extensions.showToast
import android.app.ProgressDialog
import android.util.Log

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity

import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.chat.models.CallEntity
import com.weldelin.dabang.feature.chat.models.CallReplyEntity
import com.weldelin.dabang.feature.chat.models.ChannelMessageDataModel
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.models.SendBirdErrorCodes
import com.weldelin.dabang.feature.chat.networks.responses.CallResponse
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.SendMessageModel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.MessageMetaArray
import com.sendbird.android.message.UserMessage

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.withContext

import unnamed.AddMetaValuesCallback
import unnamed.ApiResponseToCallResponseMapper
import unnamed.CallReplyParser
import unnamed.ChannelEnterCallback
import unnamed.CommonHelper
import unnamed.ContactHostCoroutine
import unnamed.ContactUsPostCoroutine
import unnamed.CreateMetaKeysCallback
import unnamed.InviteUserCallback
import unnamed.MetaDataCallback
import unnamed.PostCallReplySuspendLambda
import unnamed.PostQuestionCoroutine
import unnamed.PostQuestionCoroutine2
import unnamed.ProcessMetaCallback
import unnamed.QuestionResponseParser
import unnamed.RetrieveMetaCallback
import unnamed.SendMessageCallback
import unnamed.StartChatCoroutine
import unnamed.UserProfileLoadSuspend
import unnamed.UserProfileParseCoroutine

/**
 * The activity supplies the context for dialogs, strings and toasts, and dabangApp supplies
 * sessionManager, trackingHelper and the Firebase event sender used throughout.
 */
class ChatHelper constructor(
    val activity: AppCompatActivity,
    val dabangApp: DabangApp,
    val redirectionSourceEnum: RedirectionSourceEnum,
    internal val directScheme: String
){

    companion object

    /**
     * Holds only the dialog most recently shown; showProgressDialog closes the earlier one before it
     * replaces the reference.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Several callers run on the default dispatcher, so the toast is moved to the main dispatcher
     * because Android UI calls must run on the main thread.
     */
    @VisibleForTesting
    suspend fun showToast(message: String?) {
        withContext(CoroutineHelper.mainDispatcher) {
            activity.showToast(message)
        }
    }

    @VisibleForTesting
    suspend fun showLoginDialog() {
        withContext(CoroutineHelper.mainDispatcher) {
            activity.run {
                LoginManagerDabang.openLoginPage(this, com.weldelin.dabang.enums.LoginParamEnum.MESSAGE)
            }
        }
    }

    /**
     * Non-cancelable, so the user cannot close it by hand; it stays up until dismissProgressDialog
     * runs or another call to this method replaces it.
     */
    suspend fun showProgressDialog(@StringRes stringId: Int) {
        withContext(CoroutineHelper.mainDispatcher) {
            activity.run {
                // A dialog still shown (the contact call's, under the chat's opening) closes first: its reference is replaced.
                progressDialog?.dismiss()
                progressDialog = ProgressDialog(this).apply {
                    setMessage(getString(stringId))
                    setCancelable(false)
                    show()
                }
            }
        }
    }

    /**
     * A dialog that exists but is no longer showing is left in the field; it is dismissed later by
     * the next showProgressDialog call.
     */
    suspend fun dismissProgressDialog() {
        withContext(CoroutineHelper.mainDispatcher) {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.run {
                    dismiss()
                }
                progressDialog = null
            }
        }
    }

    /**
     * Only BusinessException messages reach the user; callers log every caught exception, but
     * other exception types produce no toast.
     */
    private suspend fun handleBusinessException(e: java.lang.Exception) {
        if (e is BusinessException) {
            showToast(e?.message)
        }
    }

    /**
     * The posting work is handed to a suspend block run on the default dispatcher; this method
     * returns only when that block completes.
     */
    suspend fun sendPretextCallEntity(pretext: String, chatHelperEntity: ChatHelperEntity) {
        withContext(CoroutineHelper.defaultDispatcher, PostQuestionCoroutine(chatHelperEntity, this@ChatHelper, pretext))
    }

    @VisibleForTesting
    suspend fun callPostQuestion(pretext: String, chatHelperEntity: ChatHelperEntity) {
        try {
            val questionResponse = RxHelper.awaitRx(PostQuestionCoroutine2(chatHelperEntity, this@ChatHelper, pretext), { QuestionResponseParser.parse(it, null) })
            if (questionResponse != null && questionResponse.isStatus) {
                setupCallStoriesCall(chatHelperEntity, questionResponse.chatPretext)
            } else {
                showToast(questionResponse?.meta?.message ?: "")
            }
        } catch (e: java.lang.Exception) {
            handleBusinessException(e)
            LogHelper.e(e.message)
        }
    }

    @VisibleForTesting
    suspend fun setupCallStoriesCall(chatHelperEntity: ChatHelperEntity,  chatPretext: QuestionBootEntity) {
        dabangApp.run {
            if (chatHelperEntity.apartmentId == 0) {
                sessionManager.run {
                    messageOrder = chatPretext.question
                }
            }
            // Contact fields are copied from the logged-in session, and the room title fills both
            // groupChatId and groupChannelUrl.
            val contactEntity: CallEntity? = CallEntity().apply {
                note = chatPretext.question
                name = sessionManager.nameUser
                phone = sessionManager.phoneNumber
                email = sessionManager.emailRegister
                groupChatId = chatHelperEntity.roomTitle
                groupChannelUrl = chatHelperEntity.roomTitle
                // A non-empty referrer wins: it is reported as a campaign and used as utm.
                // Otherwise a non-empty landing campaign becomes utm, and with neither, utm keeps
                // the entity's default. The !! throws if referrer is null.
                if ((sessionManager.referrer)!!.isNotEmpty()) {
                    val url =
                        "https://play.google.com/store/apps/details?id=com.weldelin.mami.kos&referrer=" + sessionManager.referrer
                    FirebaseTracker().sendCampaign(url, null, sessionManager.referrer)
                    utm = sessionManager.referrer
                } else if (sessionManager.landingCampaign.isNotEmpty()) {
                    utm = sessionManager.landingCampaign
                }
            }

            callStoriesCall(chatHelperEntity, contactEntity!!, chatPretext)
            // Set after callStoriesCall returns. That method catches its own exceptions, so the
            // count is set whether or not the chat opened.
            sessionManager.contactPlusCount = 1
        }
    }

    /**
     * onFailedStoriesCall fires when the contact request itself fails or the profile has no chat
     * token. Other failures further along, in initializeChat or in the steps it calls, do not
     * invoke it.
     */
    suspend fun callStoriesCall(chatHelperEntity: ChatHelperEntity, contactEntity: CallEntity, chatPretext: QuestionBootEntity,
                                onFailedStoriesCall: (() -> Unit) = {}) {
        try {
            // The group channel URL passed on to initializeChat comes from this contact response,
            // not from the entity's roomTitle.
            val callsResponse = RxHelper.awaitRx(ContactUsPostCoroutine(chatHelperEntity, contactEntity), ApiResponseToCallResponseMapper(2))
            if (callsResponse != null && callsResponse.isStatus) {
                initializeChat(chatHelperEntity, contactEntity, callsResponse, chatPretext, callsResponse.groupChannelUrl, onFailedStoriesCall)
            } else {
                onFailedStoriesCall.invoke()
                showToast(callsResponse?.meta?.message ?: "")
            }
        } catch (e: Exception) {
            onFailedStoriesCall.invoke()
            handleBusinessException(e)
            LogHelper.e(e.message)
        }
    }

    @VisibleForTesting
    suspend fun initializeChat(chatHelperEntity: ChatHelperEntity, contactEntity: CallEntity, callsResponse: CallResponse,
                               chatPretext: QuestionBootEntity, groupChannelUrl: String?,
                               onFailedStoriesCall: (() -> Unit) = {}) {
        // All three values are required: a room id and an admin id other than 0, and a non-blank
        // channel URL. If any one fails, only a toast is shown.
        if (chatHelperEntity.roomId != 0 && callsResponse.adminId != 0 && !groupChannelUrl.isNullOrBlank()) {
            dabangApp.run {
                // A blank stored token means the profile is fetched first to get one; a stored
                // token goes straight to processChat.
                if (sessionManager.sendbirdToken.isNullOrBlank()) {
                    callUserProfile(chatHelperEntity, contactEntity, callsResponse, chatPretext, groupChannelUrl!!, onFailedStoriesCall)
                } else {
                    processChat(chatHelperEntity, callsResponse, chatPretext, groupChannelUrl!!)
                }
            }
        } else {
            showToast("Gagal chat property ...")
        }
    }

    @VisibleForTesting
    suspend fun callUserProfile(chatHelperEntity: ChatHelperEntity, contactEntity: CallEntity, callsResponse: CallResponse,
                                chatPretext: QuestionBootEntity, groupChannelUrl: String,
                                onFailedStoriesCall: (() -> Unit) = {}) {
        try {
            // Both tokens are written even when absent, as empty strings. A missing chat token
            // therefore leaves sendbirdToken blank, and the next initializeChat fetches the
            // profile again.
            val userProfileResponse = RxHelper.awaitRx(UserProfileLoadSuspend(), UserProfileParseCoroutine(2))
            DormeLorSession.userLoggedInToken = userProfileResponse?.userToken ?: ""
            dabangApp.run {
                sessionManager.sendbirdToken = userProfileResponse?.profile?.chatAccessToken ?: ""
                if (!userProfileResponse?.profile?.chatAccessToken.isNullOrBlank()) {
                    processChat(chatHelperEntity, callsResponse, chatPretext, groupChannelUrl)
                } else {
                    // A profile without a chat token ends the flow, and the user gets the generic
                    // failure string.
                    onFailedStoriesCall.invoke()
                    showToast(activity.getString(R.string.message_failed_open_group_chat))
                }
            }
        } catch (e: Exception) {
            handleBusinessException(e)
            LogHelper.e(e.message)
        }
    }

    @VisibleForTesting
    suspend fun processChat(chatHelperEntity: ChatHelperEntity, callsResponse: CallResponse, chatPretext: QuestionBootEntity, groupChannelUrl: String) {
        // The host-contact work is handed to a suspend block run on the default dispatcher, with
        // this helper passed in so the block can call back into its methods.
        withContext(CoroutineHelper.defaultDispatcher, ContactHostCoroutine(this@ChatHelper, chatHelperEntity, callsResponse, chatPretext, groupChannelUrl))
    }

    @VisibleForTesting
    suspend fun enterChannel(groupChannelUrl: String): Pair<GroupChannel?, SendbirdException?>  {
        // ChannelEnterCallback must resume the continuation exactly once: never resuming leaves
        // this coroutine suspended forever, and a second resume throws IllegalStateException.
        return suspendCoroutine {
            ChannelManager.run {
                enterChannel(groupChannelUrl, ChannelEnterCallback(it))
            }
        }
    }

    @VisibleForTesting
    suspend fun proceedToChannel(chatHelperEntity: ChatHelperEntity, callsResponse: CallResponse, chatPretext: QuestionBootEntity, groupChannelUrl: String) {
        // Only a non-null channel together with a null error counts as success.
        val (groupChannel, e) = enterChannel(groupChannelUrl)
        if (e == null && groupChannel != null) {
            toGroupChat(chatHelperEntity, callsResponse, chatPretext, groupChannel)
        } else if (e != null && (e.code == SendBirdErrorCodes.ACK_TIMEOUT.code || e.code == SendBirdErrorCodes.ERR_NETWORK.code)) {
            // Timeouts and network errors are reported to the user
            showToast(e.message ?: activity.getString(R.string.message_failed_open_group_chat))
        } else {
            // Covers every other error code, and also the case where the callback returned neither
            // a channel nor an error; with no error message, the generic failure string is used.
            showToast(e?.message ?: activity.getString(R.string.message_failed_open_group_chat))
        }
    }

    @VisibleForTesting
    suspend fun toGroupChat(chatHelperEntity: ChatHelperEntity, callsResponse: CallResponse, chatPretext: QuestionBootEntity, groupChannel: GroupChannel) {
        // The chat start is handed to a suspend block on the default dispatcher together with the
        // entered channel and the contact response.
        withContext(CoroutineHelper.defaultDispatcher, StartChatCoroutine(this@ChatHelper, chatHelperEntity, groupChannel, chatPretext, callsResponse))
    }

    @VisibleForTesting
    suspend fun inviteUserId(groupChannel: GroupChannel, userId: String): SendbirdException? {
        // Returns whatever SendbirdException InviteUserCallback resumes with; the callback also
        // receives this helper.
        return suspendCoroutine {
            ChannelManager.inviteUserId(groupChannel, userId, InviteUserCallback(this@ChatHelper, it))
        }
    }

    @VisibleForTesting
    suspend fun processMessageMetaData(chatHelperEntity: ChatHelperEntity, userMessage: UserMessage, groupChannel: GroupChannel?) {
        // Only the deep_link key is requested. A null map (the retrieval failed) skips all the
        // steps below, and the error in pair.second is not examined.
        val pair = suspendCoroutine<Pair<Map<String, String>?, SendbirdException?>> {
            ChannelManager.retrieveMetaDataChannel(groupChannel, arrayListOf("deep_link"), RetrieveMetaCallback(it))
        }
        val map = pair.first

        // Room metadata is only attached while the channel has no deep_link metadata yet
        if (map != null && map.isEmpty()) {
            suspendCoroutine<Unit> {
                // These four keys match, in the same order, the MessageMetaArray entries built by
                // getMetaContactRoom, so the values added next have keys to attach to.
                groupChannel?.createMessageMetaArrayKeys(userMessage, arrayListOf("room", "image_url", "room_name", "price_title"), CreateMetaKeysCallback(it))
            }
            suspendCoroutine<Unit> {
                groupChannel?.addMessageMetaArrayValues(userMessage, getMetaContactRoom(chatHelperEntity), AddMetaValuesCallback(it))
            }
            // Marking deep_link as true last means later messages in this channel find a non-empty
            // map and skip the room metadata.
            suspendCoroutine<Unit> {
                ChannelManager.processMetaData(groupChannel, CommonHelper.singletonHashMap("deep_link","true"), false, ProcessMetaCallback(it))
            }
        }
    }

    @VisibleForTesting
    suspend fun getAllMetaData(groupChannel: GroupChannel): Pair<Map<String, String>?, SendbirdException?> {
        // Hands back the SDK's result pair unchanged; the map is null or the exception is set,
        // according to what MetaDataCallback passes.
        return suspendCoroutine {
            groupChannel.getAllMetaData(MetaDataCallback(it))
        }
    }

    @VisibleForTesting
    suspend fun sendMessageWithData(message: String, groupChannel: GroupChannel, roomId: Int?): Pair<UserMessage?, SendbirdException?> {
        return suspendCoroutine {
            // The message carries data for the given room id, which may be null, and is tagged
            // with the type pretext.
            ChannelManager.sendMessageWithData(message, ChannelMessageDataModel(roomId).apply {
                type = "pretext"
            }, groupChannel, SendMessageCallback(it))
        }
    }

    @VisibleForTesting
    suspend fun sendChatToServer(chatHelperEntity: ChatHelperEntity, callsResponse: CallResponse, chatPretext: QuestionBootEntity, groupChannel: GroupChannel): Any {
        return try {
            // The reply links the call to the channel: the channel URL fills both groupId and
            // groupChannelUrl, and adminId and callId come from the contact response.
            val callReplyResponse =
                RxHelper.awaitRx(PostCallReplySuspendLambda(
                    chatHelperEntity,
                    CallReplyEntity().apply {
                        this.groupId = groupChannel.url
                        this.groupChannelUrl = groupChannel.url
                        this.note = chatPretext.question
                        this.adminId = callsResponse.adminId
                        this.callId = callsResponse.callId
                        this.idQuestion = chatPretext.id
                        this.isFromAds = true
                    }
                ), CallReplyParser())
            // Success needs both isStatus and isSuccess; a success is only logged, with nothing
            // shown to the user.
            if (callReplyResponse != null && callReplyResponse.isStatus && callReplyResponse.isSuccess) {
                Log.i("ChatHelper", "onEvent: " + callReplyResponse.meta.message)
            } else {
                // The server did not accept the reply
                showToast(callReplyResponse?.meta?.message ?: "")
            }
        } catch (e: Exception) {
            handleBusinessException(e)
            LogHelper.e(e.message)
        }
    }

    @VisibleForTesting
    fun getMetaContactRoom(chatHelperEntity: ChatHelperEntity): List<MessageMetaArray> {
        val metaArray = ArrayList<MessageMetaArray>()
        // Any missing link in the chain (null formats or no current price entity) gives an empty
        // price title instead of failing.
        val priceTitle = chatHelperEntity?.priceTitleFormats?.getCurrentPriceEntity()?.salePriceTitle ?: ""

        // Fixed positions 0 to 3 keep the order of the keys created in processMessageMetaData. A
        // roomId of 123 becomes the single value "123".
        metaArray.add(0, MessageMetaArray("room", arrayListOf(chatHelperEntity?.roomId.toString())))
        metaArray.add(1, MessageMetaArray("image_url", arrayListOf(chatHelperEntity?.coverPhoto)))
        metaArray.add(2, MessageMetaArray("room_name", arrayListOf(chatHelperEntity?.roomName)))
        metaArray.add(3, MessageMetaArray("price_title", arrayListOf(priceTitle)))

        return metaArray
    }

    @VisibleForTesting
    fun sendOneWeekEvent(chatHelperEntity: ChatHelperEntity) {
        dabangApp.run {
            // Fires once per session flag: only for non-apartment entities, only while the week
            // flag is unset, and only when DateHelper.isBeforeOneWeekEvent accepts the stored
            // date. Setting the flag afterwards stops repeats.
            if (chatHelperEntity.apartmentId == 0 && !sessionManager.isWeekDetailToChatFinish
                && DateHelper.isBeforeOneWeekEvent(sessionManager.currentDateDetailToChat)) {
                sendNewEventToFirebase("Weekly_Chat", "Week_Track", "Cari_Iklan")
                sessionManager.setIsWeekDetailToChatFinish(true)
            }
        }

    }

    @VisibleForTesting
    fun sendShortcutEvent(chatHelperEntity: ChatHelperEntity) {
        // A blank shortcut key sends nothing, not even the contact-us event in the else branch.
        if (chatHelperEntity.shortcutKey.isNotBlank()) {
            dabangApp.run {
                when (chatHelperEntity.shortcutKey) {
                    "address" -> {
                        with(sessionManager) {
                            // Sent only while search-point tracking is on and the address flag is
                            // still set; clearing the flag makes it fire once until the flag is
                            // set again.
                            if (isNeedTrackSearchPoint && isNeedTrackAskAddress) {
                                sendNewEventToFirebase("Ask_Address_Chat", "Short_Room", "Cari_Iklan")
                                setIsNeedTrackAskAddress(false)
                            }
                        }
                    }
                    "phone" -> {
                        dabangApp.run {
                            with(sessionManager) {
                                // Same one-time rule as the address case, using the ask-phone
                                // flag.
                                if (isNeedTrackSearchPoint && isNeedTrackAskPhone) {
                                    sendNewEventToFirebase("Ask_Phone_Chat", "Short_Room", "Cari_Iklan")
                                    setIsNeedTrackAskPhone(false)
                                }
                            }
                        }
                    }
                    else -> {
                        dabangApp.run {
                            // This branch checks no flag, so any other non-blank key sends this
                            // event on every call.
                            sendNewEventToFirebase("Contact_us_chat", "start_chat", "onSuccess")
                        }
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun trackingSendMessage(chatHelperEntity: ChatHelperEntity, isStatusMessageResponse: Boolean) {
        dabangApp.run {
            // The property type is passed twice, in the same capitalized form, for two separate
            // model parameters.
            val sendMessageModel = SendMessageModel(isStatusMessageResponse,
                chatHelperEntity.getPropertyTypeEnumForTracking().capitalized,
                chatHelperEntity.getPropertyTypeEnumForTracking().capitalized,
                sessionManager.phoneNumber,
                chatHelperEntity.roomTitle,
                chatHelperEntity.roomId,
                chatHelperEntity.updatedAt,
                chatHelperEntity.isPremiumOwner,
                chatHelperEntity.isBooking,
                chatHelperEntity.availableRoom,
                chatHelperEntity.roomCount,
                chatHelperEntity.ownerName,
                chatHelperEntity.ownerPhone,
                ownerId = chatHelperEntity.ownerId,
                areaSubdistrict = chatHelperEntity.areaSubdistrict,
                areaCity = chatHelperEntity.areaCity,
                isPromoted = chatHelperEntity.isPromoted,
                goldplusStatus = chatHelperEntity.goldplusStatus,
                isFlashSale = chatHelperEntity.isFlashSale,
                levelName = chatHelperEntity.levelName
            ).apply {
                // Prices from priceTitleFormats take precedence over the entity's flat price
                // fields whenever the formats object exists.
                val priceTitleFormats = chatHelperEntity.priceTitleFormats
                if (priceTitleFormats != null) {
                    // A zero price becomes null, so it is left out of the tracked values: a
                    // monthly priceInt of 0 gives null, while 1500000 is kept.
                    dailyPrice = priceTitleFormats.priceDaily?.priceInt?.takeIf { it !=  0 }
                    weeklyPrice = priceTitleFormats.priceWeekly?.priceInt?.takeIf { it !=  0 }
                    monthlyPrice = priceTitleFormats.priceMonthly?.priceInt?.takeIf { it !=  0 }
                    yearlyPrice = priceTitleFormats.priceYearly?.priceInt?.takeIf { it !=  0 }
                } else {
                    dailyPrice = chatHelperEntity.priceDaily.takeIf { it !=  0 }
                    weeklyPrice = chatHelperEntity.priceWeekly.takeIf { it !=  0 }
                    monthlyPrice = chatHelperEntity.priceMonthly.takeIf { it !=  0 }
                    yearlyPrice = chatHelperEntity.priceYearly.takeIf { it !=  0 }
                }
            }

            // With no trackingHelper present, the model is built but nothing is sent.
            trackingHelper?.run {
                trackSendMessage(sendMessageModel)
            }
        }
    }

    @VisibleForTesting
    fun validateShortcutEvent() {
        dabangApp.run {
            // Search-point tracking is switched off only after the address, phone and contact-us
            // flags have all been cleared; while any one remains set, it stays on.
            if (!sessionManager.isNeedTrackAskAddress &&
                !sessionManager.isNeedTrackAskPhone &&
                !sessionManager.isNeedTrackContactUs
            ) {
                sessionManager.setStatusTrackSearchPoint(false)
            }
        }
    }

    @VisibleForTesting
    fun ChatHelperEntity.getPropertyTypeEnum(): PropertyTypeEnum {
        // A non-zero apartmentId wins over isMarket: apartmentId 5 with isMarket true gives
        // APARTMENT, while apartmentId 0 picks between MARKETPLACE and KOS.
        return if (this.apartmentId != 0) {
            PropertyTypeEnum.APARTMENT
        } else {
            if (this.isMarket) {
                PropertyTypeEnum.MARKETPLACE
            } else {
                PropertyTypeEnum.KOS
            }
        }
    }

    @VisibleForTesting
    fun ChatHelperEntity.getPropertyTypeEnumForTracking(): PropertyTypeEnum {
        // Same rule as getPropertyTypeEnum, except an apartment maps to APARTEMEN, the constant
        // used in the tracking model.
        return if (this.apartmentId != 0) {
            PropertyTypeEnum.APARTEMEN
        } else {
            if (this.isMarket) {
                PropertyTypeEnum.MARKETPLACE
            } else {
                PropertyTypeEnum.KOS
            }
        }
    }

    interface Event {
        /**
         * The default ignores channelUrl and returns true, so implementers only override it to
         * decide per channel.
         */
        fun closeOnSuccess(channelUrl: String): Boolean = true
    }
}
