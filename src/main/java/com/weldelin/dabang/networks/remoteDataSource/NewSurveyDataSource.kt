/*
 * Posts, reads, cancels and reschedules surveys on the SEND_SURVEY endpoint. Each operation
 * changes only the path suffix, query or body before calling the inherited execute. The HTTP verb
 * comes from the constructor, so each operation needs an instance built with the matching method.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class NewSurveyDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {
    fun postDataSurvey(
        postParams: String,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        // The version pair reuses MainDataSource's v key with the value 2.
        path = ListURLs.SEND_SURVEY + extract(mapOf(MainDataSource.ARG_VERSION to "2"))
        params = postParams

        return execute(liveData)
    }

    fun getDataSurvey(
        roomId: String,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        // This local params shadows the inherited body field, so these filters go into the URL
        // instead: room id, limit 1, status submitted, order desc.
        val params = extract(mapOf(PARAM_ROOM_ID to roomId,
            PARAM_LIMIT to VALUE_LIMIT,
            PARAM_STATUS to VALUE_STATUS,
            PARAM_ORDER to VALUE_ORDER))

        path = ListURLs.SEND_SURVEY + params

        return execute(liveData)
    }

    fun cancelDataSurvey(surveyId: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
        // The survey id becomes a path segment, e.g. 42 gives SEND_SURVEY/42, and updateDataSurvey
        // adds /reschedule after it.
        path = "${ListURLs.SEND_SURVEY}/$surveyId"

        return execute(liveData)
    }

    fun updateDataSurvey(surveyId: Int, postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "${ListURLs.SEND_SURVEY}/$surveyId/reschedule"
        params = postParams

        return execute(liveData)
    }

    companion object {
        const val PARAM_ROOM_ID = "room_id"
        const val PARAM_LIMIT = "limit"
        const val VALUE_LIMIT = "1"
        const val PARAM_STATUS = "status"
        const val VALUE_STATUS = "submitted"
        const val PARAM_ORDER = "order"
        const val VALUE_ORDER = "desc"
        const val PARAM_PAGE = "page"

    }
}
