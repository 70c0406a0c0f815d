/*
 * Issues the PPRS statistics, room-type and product-recommendation requests through the shared
 * RemoteDataSource base. Each method builds a relative path, sometimes with a query suffix that
 * extract produces from a string map. It passes that path to setPath and then calls execute with
 * the caller's LiveData. It returns the Disposable so the caller can cancel the request. The HTTP
 * method is fixed per instance by the constructor and defaults to GET.
 */
package com.weldelin.dabang.feature.pprs.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.pprs.networks.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable

class PPRSRemoteDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    companion object {
        /**
         * Must match the placeholder text in the ListUrls paths exactly, because it is applied
         * with String.replace.
         */
        const val LISTING_ID_KEY = "{listing_id}"
        const val PAGE_VALUE = "page"
        const val EXCLUDE_ID_VALUE = "exclude_id"
        const val PERIOD_TYPE_VALUE = "period_type"
        const val VERSION_QUERY = "v"
        const val VERSION_VALUE = "2"
        const val SUGGESTION = "suggestion"
    }

    fun getProductRecommendation(
        liveData: MutableLiveData<ApiResponse>,
        listingId: Long
    ): Disposable {
        val queryMap = HashMap<String, String>()
        // Version 2 is requested on every call, so the map passed to extract is never empty here.
        queryMap[VERSION_QUERY] = VERSION_VALUE
        setPath(
            ListUrls.GET_PRODUCT_RECOMMENDATION.replace(LISTING_ID_KEY, "$listingId")
                    + extract(queryMap)
        )
        return execute(liveData)
    }

    fun getRoomStatistic(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListUrls.GET_ROOM_STATISTIC)
        return execute(liveData)
    }

    fun getRoomStatisticById(
        liveData: MutableLiveData<ApiResponse>,
        listingId: Long,
        periodType: String? = null
    ): Disposable {
        val queryMap = HashMap<String, String>()
        // A null or blank period adds nothing: for example, "   " leaves the map empty, while
        // "monthly" adds a period_type entry.
        periodType?.takeIf { it.isNotBlank() }?.let {
            queryMap[PERIOD_TYPE_VALUE] = it
        }
        setPath(
            ListUrls.GET_ROOM_STATISTIC_BY_LISTING_ID.replace(LISTING_ID_KEY, "$listingId")
                    + extract(queryMap)
        )
        return execute(liveData)
    }

    fun getRoomTypeCount(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListUrls.GET_OWNER_ROOM_TYPE_COUNT)
        return execute(liveData)
    }

    fun getOwnerRoomType(
        liveData: MutableLiveData<ApiResponse>,
        excludeId: Long?,
        page: Int,
    ): Disposable {
        val queryMap = HashMap<String, String>()
        // Only positive values are sent. For example, excludeId 12 with page 2 adds both entries,
        // excludeId 0 with page 1 adds only page, and null with page 0 adds neither.
        if (excludeId != null && excludeId > 0) {
            queryMap[EXCLUDE_ID_VALUE] = excludeId.toString()
        }
        if (page > 0) {
            queryMap[PAGE_VALUE] = page.toString()
        }
        // The base path is written inline here rather than read from ListUrls.
        setPath("owner/room-type" + extract(queryMap))
        return execute(liveData)
    }

    fun getOwnerRoomTypeById(
        liveData: MutableLiveData<ApiResponse>,
        listingId: Long
    ): Disposable {
        setPath(
            ListUrls.GET_OWNER_ROOM_TYPE_BY_LISTING_ID.replace(
                LISTING_ID_KEY,
                listingId.toString()
            )
        )
        return execute(liveData)
    }

    fun getOwnerStatisticPerformance(liveData: MutableLiveData<ApiResponse>, isNeedSuggestion: Boolean): Disposable {
        val queryMap = HashMap<String, String>()
        // The flag is always sent, as the string true or false.
        queryMap[SUGGESTION] = isNeedSuggestion.toString()
        setPath(ListUrls.OWNER_STATISTIC_PERFORMANCE + extract(queryMap))
        return execute(liveData)
    }

    fun getPerformanceTooltip(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListUrls.GET_STATISTIC_PERFORMANCE_TOOLTIP)
        return execute(liveData)
    }

}
