/*
 * Builds requests for a room's chat screen: the pretext question list, booking detail, room meta,
 * and the call and call-reply posts. It uses the older RemoteDataSource, whose response type is
 * lib.core.network.responses.ApiResponse. Each method sets the shared path, and params for posts,
 * before calling execute or executeResult. The pretext requests put an encrypted JSON body into a
 * query parameter instead of params.
 */
package com.weldelin.dabang.feature.chat.networks.remoteDataSource

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.feature.chat.models.CallEntity
import com.weldelin.dabang.feature.chat.models.CallReplyEntity
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.models.QuestionBootRequestEntity
import com.weldelin.dabang.feature.chat.networks.responses.QuestionBootResponse
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class DetailChannelDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    /**
     * versionKey is the query key that getRoomMeta sends with value 2. enabledFlag is the second
     * field of every QuestionBootRequestEntity.
     */
    private val versionKey = "v"
    private val enabledFlag = "true"

    /**
     * This is marked suspend, but it only builds the path and hands off to execute, which reports
     * through liveData.
     */
    suspend fun getListChatPretext(liveData: MutableLiveData<ApiResponse>, roomId: Int): Disposable {
        // The room id goes into the body as text. For room 15, the body holds "15" and
        // enabledFlag.
        val requestBodyV3 = QuestionBootRequestEntity(
            roomId.toString(),
            enabledFlag
        )
        // The request body is sent encrypted in the "query" parameter
        path =
            Uri.parse(ListURLs.DETAIL_CHAT_BOOT)
                .buildUpon().appendQueryParameter("query", encrypted(
                    GSONManager.toJson(requestBodyV3)
                ))
                .build()
                .toString()
        return execute(liveData)
    }

    /**
     * Blocking form of the pretext list for callers already on a background dispatcher; a failed
     * call gives an empty list.
     */
    suspend fun getListChatPretext(roomId: Int): List<QuestionBootEntity> {
        val requestBodyV3 = QuestionBootRequestEntity(
            roomId.toString(),
            enabledFlag
        )
        // appendQueryParameter percent-encodes the encrypted text, so characters that are special
        // in URLs survive in the query.
        path =
            Uri.parse(ListURLs.DETAIL_CHAT_BOOT)
                .buildUpon().appendQueryParameter("query", encrypted(
                    GSONManager.toJson(requestBodyV3)
                ))
                .build()
                .toString()
        // A failed call and a response without a question list both end as an empty list.
        return executeResult(QuestionBootResponse::class.java).getOrNull()?.question.orEmpty()
    }

    fun getRoomDetailBooking(liveData: MutableLiveData<ApiResponse>, roomId: Int?): Disposable {
        path = ListURLs.GET_BOOKING_DETAIL_ROOM.replace("{room_id}", "$roomId")
        return execute(liveData)
    }

    fun getRoomMeta(liveData: MutableLiveData<ApiResponse>, roomId: String, tenantId: String): Disposable {
        // For roomId "15" and tenantId "7", the query becomes v=2&tenant_id=7. For an empty
        // tenantId, it is only v=2.
        val uriBuilder = Uri.parse(ListURLs.STORIES_META.replace("{room_id}", roomId))
            .buildUpon()
            .appendQueryParameter(versionKey, "2")

        if (tenantId.isNotEmpty())
            uriBuilder.appendQueryParameter("tenant_id",tenantId)

        path = uriBuilder.build().toString()
        return execute(liveData)
    }

    /**
     * Unlike ChatDataSource.postCall, this takes a prebuilt CallEntity and reports through
     * LiveData.
     */
    fun postCall(mutableLiveData: MutableLiveData<ApiResponse>, roomId: String, request: CallEntity): Disposable {
        path = ListURLs.CALL_URL.replace("{room_id}", roomId)
        params = GSONManager.toJson(request)
        return execute(mutableLiveData)
    }

    fun postCallReply(mutableLiveData: MutableLiveData<ApiResponse>, roomId: String, request: CallReplyEntity): Disposable {
        path = ListURLs.CALL_REPLY_URL.replace("{room_id}", roomId)
        params = GSONManager.toJson(request)
        return execute(mutableLiveData)
    }

}
