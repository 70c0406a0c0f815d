/*
 * Fetches filter options and kos counts for stories through a RemoteDataSource that defaults to
 * GET. Each method sets path before execute, and getCountKos also puts the JSON of the filters
 * into params. The apartment variant first encrypts a version query, so it is the only suspend
 * function here.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.QueryVersionModel
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class FilterDataSource(
    method: ApiMethod = ApiMethod.GET,
) : RemoteDataSource(method) {

    fun getCountKos(liveData: MutableLiveData<ApiResponse>, filtersEntity: FiltersEntity): Disposable {
        path = "stories/filters/count"
        params = GSONManager.toJson(filtersEntity)
        return execute(liveData)
    }

    fun getFacilities(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "stories/filters"
        return execute(liveData)
    }

    suspend fun getFacilityApartment(liveData: MutableLiveData<ApiResponse>): Disposable {
        // The version model "1" is turned into JSON and passed to encrypted. Because this function
        // is suspend, it can only be called from a coroutine.
        val encryptedParams = encrypted(GSONManager.toJson(QueryVersionModel("1")))
        // The encrypted string is appended to the apartment filter path through extract, under the
        // key ARG_QUERY ("query").
        path = ListURLs.FILTER_APARTMENT + extract(mapOf(Pair(ARG_QUERY, encryptedParams)).toList())
        return execute(liveData)
    }

    fun getFacilityKos(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.FILTER_KOST
        return execute(liveData)
    }

    companion object {
        const val ARG_QUERY = "query"
    }
}
