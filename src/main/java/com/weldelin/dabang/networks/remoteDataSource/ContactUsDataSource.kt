/*
 * Builds requests for a chat room's call and call-reply endpoints and for posting a question. Each
 * method fills the inherited path and params fields, then calls execute with the caller's LiveData
 * and returns its Disposable. The HTTP verb is fixed per instance by the constructor argument,
 * which defaults to GET, and no method here changes it.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.QuestionEntity
import com.weldelin.dabang.feature.chat.models.CallEntity
import com.weldelin.dabang.feature.chat.models.CallReplyEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class ContactUsDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method = method) {


    fun postCall(mutableLiveData: MutableLiveData<ApiResponse>, roomId: Int, request: CallEntity): Disposable {
        // The room id is put in place of every ARG_ROOM_ID placeholder in the URL template. For
        // example, roomId 12 turns each placeholder into "12".
        path = ListURLs.CALL_URL.replace(ARG_ROOM_ID, roomId.toString())
        params = GSONManager.toJson(request)

        return execute(mutableLiveData)
    }

    fun postCallReply(mutableLiveData: MutableLiveData<ApiResponse>, roomId: Int, request: CallReplyEntity): Disposable {
        path = ListURLs.CALL_REPLY_URL.replace(ARG_ROOM_ID, roomId.toString())
        params = GSONManager.toJson(request)

        return execute(mutableLiveData)
    }

    fun postQuestion(mutableLiveData: MutableLiveData<ApiResponse>, questionEntity: QuestionEntity): Disposable {
        path = ListURLs.POST_QUESTION
        params = GSONManager.toJson(questionEntity)

        return execute(mutableLiveData)
    }
}
