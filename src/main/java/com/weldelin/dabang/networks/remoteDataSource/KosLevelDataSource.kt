/*
 * Handles kos level data: it reads level info and the kos list, and posts an owner's approval or
 * rejection of a level upgrade for one room. Each call sets path, and for the two posts also a
 * JSON params body, before execute.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager.Companion.toJson
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class KosLevelDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    companion object {
        /**
         * Placeholder swapped for the room id in the approve and reject URL templates.
         */
        const val KEY_ROOM_ID = "{room_id}"
    }

    fun getKosLevelInfo(liveData: MutableLiveData<ApiResponse>) : Disposable {
        path = ListURLs.GET_KOS_LEVEL
        return execute(liveData)
    }

    fun getListKos(liveData: MutableLiveData<ApiResponse>) : Disposable {
        path = ListURLs.GET_LIST_KOS
        return execute(liveData)
    }

    fun postApprovalUpgradeKos(
        roomId: String,
        liveData: MutableLiveData<ApiResponse>
    ) : Disposable {
        path = ListURLs.POST_KOS_LEVEL_APPROVE.replace(KEY_ROOM_ID, roomId)
        // The body is the GSON output for a new EmptyEntity; the room is named only in the path.
        params = toJson(EmptyEntity())
        return execute(liveData)
    }

    fun postKosLevelReject(
        roomId: String,
        liveData: MutableLiveData<ApiResponse>
    ) : Disposable {
        path = ListURLs.POST_KOS_LEVEL_REJECT.replace(KEY_ROOM_ID, roomId)
        params = toJson(EmptyEntity())
        return execute(liveData)
    }
}
