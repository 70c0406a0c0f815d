/*
 * Requests search suggestions, landing pages and criteria submissions through the core-network
 * RemoteDataSource. The suggestion calls send a top=true query, built from a HashMap that is
 * converted to a pair list for extract. The landing calls append a slug directly to a fixed URL
 * constant. Each method sets the path, and optionally a JSON body, before calling execute.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.SuggestionCriteriaEntity
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class SearchPointDataSource(method: ApiMethod = ApiMethod.GET): RemoteDataSource(method) {

    /**
     * These are exposed for tests so the query top=true can be checked without copying the
     * literals.
     */
    @VisibleForTesting
    val topParameter = "top"

    @VisibleForTesting
    val trueParameter = "true"

    /**
     * Builds a one-entry query {top: true}, converts it to a list of pairs for extract, and
     * appends the result to ListURLs.AREA.
     */
    fun getAreaSuggestion(liveData: MutableLiveData<ApiResponse>): Disposable {
        val param = HashMap<String, String>()
        param[topParameter] = trueParameter
        setPath(ListURLs.AREA + extract(param.toList()))
        return execute(liveData)
    }

    /**
     * The slug is added to the URL with no separator or encoding here, so any slash or query
     * characters must already be in place.
     */
    fun getKosLanding(slug: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.LANDING_SLUG + slug)
        return execute(liveData)
    }

    fun getApartmentLanding(slug: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.LANDING_APARTMENT + slug)
        return execute(liveData)
    }

    fun getCampusSuggestion(liveData: MutableLiveData<ApiResponse>): Disposable {
        val param = HashMap<String, String>()
        param[topParameter] = trueParameter
        setPath(ListURLs.CAMPUS + extract(param.toList()))
        return execute(liveData)
    }

    fun getMRTSuggestion(liveData: MutableLiveData<ApiResponse>): Disposable {
        val param = HashMap<String, String>()
        param[topParameter] = trueParameter
        setPath(ListURLs.MRT + extract(param.toList()))
        return execute(liveData)
    }

    /**
     * The entity is serialized to JSON with GSONManager and set as the body before execute, in the
     * same order as the other body-carrying calls.
     */
    fun sendCriteriaSuggestion(entity: SuggestionCriteriaEntity, liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.SEND_LOCATION_CRITERIA)
        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

}
