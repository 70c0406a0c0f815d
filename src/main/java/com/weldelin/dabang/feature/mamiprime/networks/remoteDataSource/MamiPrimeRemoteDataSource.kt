/*
 * Builds relative request paths for the owner and prime endpoints and runs them through the
 * inherited RemoteDataSource. Each request method follows the same order: compose the path (using
 * Uri.Builder when query parameters are needed), pass it to setPath, call setParams if there is a
 * body, then call execute with the caller's MutableLiveData and return its Disposable. The HTTP
 * method is fixed per instance at construction, and is GET unless another is given.
 */
package com.weldelin.dabang.feature.mamiprime.networks.remoteDataSource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.mamiprime.models.OrderModel
import com.weldelin.dabang.feature.mamiprime.networks.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable

/**
 * No request method changes the ApiMethod, so one instance sends every call with the method chosen
 * here.
 */
class MamiPrimeRemoteDataSource(
    method: ApiMethod = ApiMethod.GET
): RemoteDataSource(method) {

    /**
     * QUERY_EXCLUDE_ID_VALUE is used as a query key, not a value.
     */
    companion object {
        const val QUERY_PAGE_KEY = "page"
        const val QUERY_PRIME_VALUE = "mamiprime"
        const val QUERY_FOR_KEY = "for"
        const val QUERY_EXCLUDE_ID_VALUE = "exclude_id"
        const val QUERY_STATUS_KEY = "status"
    }

    fun getRoomType(
        liveData: MutableLiveData<ApiResponse>,
        excludeId: Long?,
        page: Int
    ): Disposable {

        // Example: excludeId 12 and page 2 give
        // owner/room-type?for=mamiprime&exclude_id=12&page=2; a null or non-positive excludeId and
        // a page of zero or less are left out.
        val pathUri = Uri.parse("owner/room-type").buildUpon()
        pathUri.appendQueryParameter(QUERY_FOR_KEY, QUERY_PRIME_VALUE)

        if (excludeId != null && excludeId > 0) {
            pathUri.appendQueryParameter(QUERY_EXCLUDE_ID_VALUE, excludeId.toString())
        }

        if (page > 0) {
            pathUri.appendQueryParameter(QUERY_PAGE_KEY, page.toString())
        }

        val path = pathUri.build().toString()
        setPath(path)
        return execute(liveData)
    }

    fun getRoomType(
        liveData: MutableLiveData<ApiResponse>,
        primeParam: String?,
        page: Int
    ): Disposable {

        val pathUri = Uri.parse("owner/room-type").buildUpon()
        // Here the caller chooses the for value instead of the fixed mamiprime.
        pathUri.appendQueryParameter(QUERY_FOR_KEY, primeParam)

        if (page > 0) {
            pathUri.appendQueryParameter(QUERY_PAGE_KEY, page.toString())
        }

        val path = pathUri.build().toString()
        setPath(path)
        return execute(liveData)
    }

    fun getHistory(
        liveData: MutableLiveData<ApiResponse>,
        status: String?,
        page: Int
    ) : Disposable {
        val pathUri = Uri.parse(ListUrls.GET_ORDER).buildUpon()
        // Unlike getRoomType, page is always sent, even when zero; e.g. page 1 with a null status
        // gives prime/order?page=1.
        pathUri.appendQueryParameter(QUERY_PAGE_KEY, page.toString())
        if (status != null) {
            pathUri.appendQueryParameter(QUERY_STATUS_KEY, status)
        }
        val path = pathUri.build().toString()
        setPath(path)
        return execute(liveData)
    }

    fun postOrder(
        liveData: MutableLiveData<ApiResponse>,
        orderModel: OrderModel?
    ) : Disposable {
        setPath(ListUrls.POST_ORDER)
        // The order model is turned into JSON by GSONManager and set as the request params before
        // execute.
        setParams(GSONManager.toJson(orderModel))
        return execute(liveData)
    }

    fun getFAQ(
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        setPath(ListUrls.GET_FAQ)
        return execute(liveData)
    }

    fun getPackage(
        liveData: MutableLiveData<ApiResponse>,
        subDistrictId: String,
        primeParam: String?
    ): Disposable {
        // String replace fills the subdistrict id without encoding; e.g. "55" gives
        // prime/package/55?for= followed by primeParam.
        val pathUri = Uri.parse(ListUrls.GET_PRIME_PACKAGE.replace(
            ListUrls.SUBDISTRICT_ID_KEY,
            subDistrictId)).buildUpon()
        pathUri.appendQueryParameter("for", primeParam)

        val path = pathUri.build().toString()
        setPath(path)
        return execute(liveData)
    }

    fun getPackagePrime(
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        setPath(ListUrls.PRIME_PLACEMENT)
        return execute(liveData)
    }

    fun getRoomTypeCount(
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        // Always yields owner/room-type/count?for=mamiprime.
        val pathUri = Uri.parse(ListUrls.GET_OWNER_ROOM_TYPE_COUNT).buildUpon()
        pathUri.appendQueryParameter(QUERY_FOR_KEY, QUERY_PRIME_VALUE)

        val path = pathUri.build().toString()
        setPath(path)
        return execute(liveData)
    }

    fun getTopNearbyKeyword(
        liveData: MutableLiveData<ApiResponse>,
        id: Long,
        limit: Int? = null
    ): Disposable {
        // Example: id 7 and limit 5 give owner/room-type/7/top-nearby-keyword?limit=5; a null
        // limit adds no query.
        val pathUri = Uri.parse(
            ListUrls.GET_TOP_NEARBY_KEYWORD.replace("{id}", id.toString())
        ).buildUpon()

        // Add query parameters if needed
        limit?.let { pathUri.appendQueryParameter("limit", it.toString()) }

        val path = pathUri.build().toString()
        setPath(path)
        return execute(liveData)
    }
}
