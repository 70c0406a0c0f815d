/*
 * Loads a job vacancy's detail by slug and sends a love action for a room. Each method sets path,
 * plus a JSON body for the love action, before calling execute. The default method is GET unless
 * the constructor receives another ApiMethod.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class VacancyDetailDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun getDetailVacancy(liveData: MutableLiveData<ApiResponse>, slug: String):
            Disposable {
        // The slug is appended directly, with no slash added, unlike the market detail path.
        path = ListURLs.GET_JOB_DETAIL+slug

        return execute(liveData)
    }

    fun sendLove(liveData: MutableLiveData<ApiResponse>, roomId: Int):
            Disposable {
        val entity = EmptyEntity()

        // The room id replaces the ARG_ROOM_ID placeholder, and the body is the JSON of an empty
        // entity.
        path = ListURLs.LOVE_URL.replace(RemoteDataSource.ARG_ROOM_ID, roomId.toString())
        params = GSONManager.toJson(entity)

        return execute(liveData)
    }
}
