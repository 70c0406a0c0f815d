/*
 * Builds tour requests on top of RemoteDataSource. Each method sets a path on this instance
 * (getTourOrder also sets a JSON body), then passes the caller's LiveData to execute and returns
 * its Disposable. Path and params are state on the instance, so they must be set before execute,
 * and a later call's setPath replaces the earlier path.
 */
package com.weldelin.dabang.feature.mamitour.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.mamitour.models.TourOrderModel
import com.weldelin.dabang.feature.mamitour.networks.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable

/**
 * The HTTP method is fixed per instance by the constructor, GET by default, so every method here
 * uses the same one.
 */
class MamiTourRemoteDataSource(method: ApiMethod = ApiMethod.GET): RemoteDataSource(method) {

    fun getMamiTourFAQ(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListUrls.GET_MAMI_TOUR_FAQ)
        return execute(liveData)
    }

    fun getMamiTourGuide(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListUrls.GET_MAMI_TOUR_GUIDE)
        return execute(liveData)
    }

    fun getMamiTourHasOrder(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListUrls.GET_MAMI_TOUR_HAS_ORDER)
        return execute(liveData)
    }

    /**
     * The page entry is always put, via page.toString(); status is added only when non-null. For
     * example, page 2 with a null status gives a map holding only page.
     */
    fun getMamiTourHistory(liveData: MutableLiveData<ApiResponse>, status: String?, page: Int?): Disposable {
        val query = hashMapOf<String, String>().apply {
            put(PAGE_VALUE, page.toString())
            status?.let{
                put(STATUS_VALUE, it)
            }
        }
        // The text extract builds from the map is appended straight onto the order path.
        setPath(ListUrls.GET_MAMI_TOUR_HISTORY + extract(query))
        return execute(liveData)
    }

    fun getMamiTourPackages(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListUrls.GET_MAMI_TOUR_PACKAGE)
        return execute(liveData)
    }

    /**
     * Uses the same order path as history, but sends the model serialized to JSON through
     * setParams; the method is still the one chosen at construction.
     */
    fun getTourOrder(liveData: MutableLiveData<ApiResponse>, tourOrderModel: TourOrderModel): Disposable {
        setPath(ListUrls.GET_MAMI_TOUR_HISTORY)
        val params = GSONManager.toJson(tourOrderModel)
        setParams(params)
        return execute(liveData)
    }

    companion object {
        /**
         * Query keys used by getMamiTourHistory.
         */
        const val STATUS_VALUE: String = "status"
        const val PAGE_VALUE: String = "page"
    }

}
