/*
 * Builds requests for the photo feature's endpoints. Each method sets a path on the inherited
 * RemoteDataSource state, and for buying also a JSON body. It then calls execute with the caller's
 * ApiResponse LiveData and returns the Disposable so the caller can cancel. Path and params live
 * on the instance, so each call overwrites what the previous call set before running.
 */
package com.weldelin.dabang.feature.mamiphoto.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.mamiphoto.models.PackageIdModel
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

/**
 * The HTTP method is fixed at construction, defaults to GET, and is handed to the base class.
 */
class MamiPhotoRemoteDataSource(
    method: ApiMethod = ApiMethod.GET
) : RemoteDataSource(method) {

    /**
     * Query keys used only by getMamiPhotoHistory.
     */
    companion object {
        const val PAGE_VALUE = "page"
        const val STATUS_VALUE = "status"
    }

    fun getMamiPhotoFAQ(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.GET_MAMI_PHOTO_FAQ)
        return execute(liveData)
    }

    fun getMamiPhotoGuide(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.GET_MAMI_PHOTO_GUIDE)
        return execute(liveData)
    }

    /**
     * The page is always put in the query, but status only when non-null, so a null status omits
     * that filter. For example, status "x" and page 2 give the map page=2, status=x.
     */
    fun getMamiPhotoHistory(liveData: MutableLiveData<ApiResponse>, status : String?, page : Int?): Disposable {

        val query = HashMap<String, String>()
        query[PAGE_VALUE] = page.toString()
        status?.let { query[STATUS_VALUE] = it }
        // extract turns the query map into text that is appended to the history path before
        // executing.
        setPath(ListURLs.GET_MAMI_PHOTO_HISTORY + extract(query))
        return execute(liveData)
    }

    fun getMamiPhotoHistoryCount(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.GET_MAMI_PHOTO_HISTORY_COUNT)
        return execute(liveData)
    }

    /**
     * The model is serialised to JSON through GSONManager and set as params after the path, so
     * this request carries it.
     */
    fun getPhotoBuy(liveData: MutableLiveData<ApiResponse>, model: PackageIdModel): Disposable {
        setPath(ListURLs.POST_MAMI_PHOTO_BUY)
        setParams(GSONManager.toJson<PackageIdModel>(model))
        return execute(liveData)
    }

    fun getPhotoPackage(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.GET_MAMI_PHOTO_PACKAGE)
        return execute(liveData)
    }

    fun getPropertyAvailability(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.GET_MAMI_PHOTO_PROPERTY_AVAILABILITY)
        return execute(liveData)
    }
}
