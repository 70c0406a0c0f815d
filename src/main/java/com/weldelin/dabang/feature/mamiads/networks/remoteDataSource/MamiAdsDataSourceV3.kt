/*
 * Builds the v3 ads requests for chat channels, highlighted room types, premium statistics,
 * statistic visitors and room-type listings on the v3 RemoteDataSource. Every method sets a path,
 * and for chat channels also params, before calling execute, which delivers the outcome into the
 * caller's LiveData and returns a Disposable. Paths come from ListUrls, with {id} replaced by the
 * caller's value, except getRoomType, which uses its own literal base path. Query strings are
 * assembled with Uri.Builder, so values are encoded and only the parameters the inputs call for
 * are added. The HTTP method is set once at construction and defaults to GET.
 */
package com.weldelin.dabang.feature.mamiads.networks.remoteDataSource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.mamiads.entities.ChatChannelRequestEntity
import com.weldelin.dabang.feature.mamiads.networks.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable

class MamiAdsDataSourceV3(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    companion object {
        /**
         * Query names and the fixed value used by getRoomType.
         */
        const val QUERY_PROPERTY_TYPE       = "property_type"
        const val QUERY_EXCLUDE_ID_VALUE    = "exclude_id"

        const val VALUE_ALL = "all"
    }

    fun getChatChannel(liveData: MutableLiveData<ApiResponse>, request: ChatChannelRequestEntity): Disposable {
        setPath(ListUrls.CHAT_CHANNEL)
        // Whatever asParams returns from the request entity becomes the request params.
        setParams(request.asParams())
        return execute(liveData)
    }

    fun getHighlightRoom(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListUrls.GET_STATISTIC_HIGHLIGHTED_ROOM)
        return execute(liveData)
    }

    fun getPremiumStatistic(liveData: MutableLiveData<ApiResponse>, songId: Long): Disposable {
        setPath(ListUrls.PREMIUM_STATISTIC.replace("{id}", "$songId"))
        return execute(liveData)
    }

    fun getPremiumStatisticVisitor(liveData: MutableLiveData<ApiResponse>, songId: String, page: Int): Disposable {
        // The id is inserted as given, before parsing; songId "7" with page 3 yields
        // premium/statistic/7/visitor?page=3&v=2.
        val uri = ListUrls.PREMIUM_STATISTIC_VISITOR.replace("{id}", songId)
            .let {
                Uri.parse(it)
                    .buildUpon()
                    .appendQueryParameter("page", page.toString())
                    .appendQueryParameter("v", "2")
                    .build()
            }
        setPath(uri.toString())
        return execute(liveData)
    }

    fun getRoomType(liveData: MutableLiveData<ApiResponse>, excludeId: Long?, page: Int): Disposable {
        // property_type=all is always added, exclude_id only for a positive id and page only when
        // above zero: null id and page 0 give owner/room-type?property_type=all, while id 5 and
        // page 2 give owner/room-type?property_type=all&exclude_id=5&page=2.
        val uri = "owner/room-type".let { it ->
            Uri.parse(it)
                .buildUpon()
                .also {
                    it.appendQueryParameter(QUERY_PROPERTY_TYPE, VALUE_ALL)

                    // A null, zero or negative id adds no exclusion.
                    if (excludeId != null && excludeId > 0)
                        it.appendQueryParameter(QUERY_EXCLUDE_ID_VALUE, excludeId.toString())

                    if (page > 0)
                        it.appendQueryParameter("page", page.toString())
                }
                .build()
        }
        setPath(uri.toString())
        return execute(liveData)
    }
}
