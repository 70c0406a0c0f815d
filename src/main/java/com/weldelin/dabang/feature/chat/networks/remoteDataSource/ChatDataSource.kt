/*
 * Wraps the chat endpoints of the server chosen at construction in two styles. One style takes a
 * MutableLiveData and returns the Disposable from execute. The other blocks, calls executeResult
 * with an explicit HTTP method and returns a parsed response or a fallback. Every method first
 * writes the inherited path, and for a body the params JSON from GSONManager, and only then runs
 * the request. postCall and postCallReply run in that order, because the CallResponse from the
 * first supplies the ids for the second.
 */
package com.weldelin.dabang.feature.chat.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.feature.chat.models.CallEntity
import com.weldelin.dabang.feature.chat.models.CallReplyEntity
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.models.networks.OpenRestrictedChannelRequest
import com.weldelin.dabang.feature.chat.networks.responses.CallReplyResponse
import com.weldelin.dabang.feature.chat.networks.responses.CallResponse
import com.weldelin.dabang.feature.chat.networks.responses.ChatSuspiciousKeywordResponse
import com.weldelin.dabang.feature.chat.networks.responses.OpenRestrictedChannelResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class ChatDataSource(method: ApiMethod = ApiMethod.GET, server: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN): RemoteDataSource(method, server) {
    fun getBookingShortcut(liveData: MutableLiveData<ApiResponse>, bookingId: Int?): Disposable {
        // A string template turns a null bookingId into the text "null", which then appears in the
        // path.
        path = ListURLs.GET_BOOKING_SHORTCUT.replace("{id}", "$bookingId")
        return execute(liveData)
    }
    fun getChatSuspiciousKeyword(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "chat/suspicious-keyword"
        return execute(liveData)
    }
    fun getOwnerChatLimit(liveData: MutableLiveData<ApiResponse>, channelUrl: String): Disposable {
        path = ListURLs.CHAT_CHANNEL_STATUS.replace("{id}", channelUrl)
        return execute(liveData)
    }

    fun getOwnerChatStatus(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.CHAT_STATUS
        return execute(liveData)
    }

    /**
     * This LiveData form sets no method, unlike the blocking overload below, which passes POST
     * explicitly.
     */
    fun openRestrictedChannel(liveData: MutableLiveData<ApiResponse>, channelUrl: String): Disposable {
        path = ListURLs.CHAT_OPEN_RESTRICTED_CHANNEL
        params = GSONManager.toJson(OpenRestrictedChannelRequest(channelUrl))
        return execute(liveData)
    }

    /**
     * Blocking form for callers already on the IO dispatcher; a failed call gives a response with
     * no quota.
     */
    fun openRestrictedChannel(channelUrl: String): OpenRestrictedChannelResponse {
        path = ListURLs.CHAT_OPEN_RESTRICTED_CHANNEL
        params = GSONManager.toJson(OpenRestrictedChannelRequest(channelUrl))
        // A failure from getOrNull becomes a default-constructed response rather than null, so
        // callers always get an object back.
        return executeResult(OpenRestrictedChannelResponse::class.java, ApiMethod.POST).getOrNull()
            ?: OpenRestrictedChannelResponse()
    }

    /**
     * The keyword list of getChatSuspiciousKeyword, read blocking; null when the call fails.
     */
    val suspiciousKeywords: List<String>?
        get() {
            // Each read of the property sets path and sends the request again; no result is kept
            // between reads.
            path = "chat/suspicious-keyword"
            return executeResult(ChatSuspiciousKeywordResponse::class.java, ApiMethod.GET).getOrNull()?.keywords
        }

    /**
     * Opens a call for the picked pretext with the session user's contact; null unless the server
     * accepts it.
     */
    fun postCall(roomId: String, pretext: QuestionBootEntity): CallResponse? {
        // Only the note comes from the chosen pretext; name, phone, email and utm are read from
        // DormeLorSession at call time.
        val request = CallEntity().apply {
            note = pretext.question
            name = DormeLorSession.nameUser
            phone = DormeLorSession.phoneNumber
            email = DormeLorSession.emailRegister
            utm = DormeLorSession.lastUtm
        }
        path = ListURLs.CALL_URL.replace("{room_id}", roomId)
        params = GSONManager.toJson(request)
        // takeIf turns an accepted-but-unsuccessful reply (isStatus false) into null, the same
        // result as a failed request.
        return executeResult(CallResponse::class.java, ApiMethod.POST).getOrNull()?.takeIf { it.isStatus }
    }

    /**
     * Answers the call opened by postCall with the pretext question; null unless the server
     * accepts it.
     */
    fun postCallReply(roomId: String, call: CallResponse, pretext: QuestionBootEntity): CallReplyResponse? {
        val request = CallReplyEntity().apply {
            // groupId and groupChannelUrl both get the channel URL returned by postCall.
            groupId = call.groupChannelUrl
            groupChannelUrl = call.groupChannelUrl
            note = pretext.question
            adminId = call.adminId
            callId = call.callId
            idQuestion = pretext.id
            // isFromAds is fixed to false on this path.
            isFromAds = false
        }
        path = ListURLs.CALL_REPLY_URL.replace("{room_id}", roomId)
        params = GSONManager.toJson(request)
        return executeResult(CallReplyResponse::class.java, ApiMethod.POST).getOrNull()?.takeIf { it.isStatus }
    }

}
