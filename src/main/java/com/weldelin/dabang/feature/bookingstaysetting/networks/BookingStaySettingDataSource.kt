/*
 * Builds and sends the booking stay setting requests: reading one room's setting or the top-bbk
 * default, listing rooms page by page with an optional keyword, saving a setting as a JSON body,
 * and loading the A/B test configuration. Each method writes the inherited path field (saveSetting
 * also writes params), then passes the LiveData to execute and returns its Disposable.
 */
package com.weldelin.dabang.feature.bookingstaysetting.networks

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.feature.bookingstaysetting.models.RequestSubmitSettingModel
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable
import java.net.URLEncoder

/**
 * Defaults to GET against SubDomainServer.DORMELOR_DOMAIN, and callers can pass other values
 * through the constructor.
 */
internal class BookingStaySettingDataSource constructor(
    method: ApiMethod = ApiMethod.GET,
    typeSubDomain: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN
) : RemoteDataSource(method, typeSubDomain) {

    fun getSetting(id: Int?, liveData: MutableLiveData<ApiResponse>): Disposable {
        // A null id and a zero id both select the top-bbk path, while any other id, for example
        // 12, gives owner/booking/room/stay-setting/12.
        path = if (id == null || id == 0) {
            "owner/booking/room/stay-setting/top-bbk"
        } else {
            "owner/booking/room/stay-setting/$id"
        }

        return execute(liveData)
    }

    fun getRoomList(offset: Int, searchQuery: String?, isBooking: Boolean, liveData: MutableLiveData<ApiResponse>): Disposable {
        // The booking flag is appended after the limit/offset query that getLimitOffsetQuery
        // builds from the offset as a string.
        path = "room/list${extract(getLimitOffsetQuery(offset.toString()))}&booking=$isBooking"
        // A null query adds no keyword, and otherwise the query is form-encoded as UTF-8, so "a b"
        // becomes keyword=a+b.
        if (searchQuery != null) {
            path = "$path&keyword=${URLEncoder.encode(searchQuery, "UTF-8")}"
        }
        return execute(liveData)
    }

    fun saveSetting(id: Int, request: RequestSubmitSettingModel, liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "owner/booking/room/stay-setting/$id"
        // The request model is serialized by GSONManager into params, while the room id goes in
        // the path.
        params = GSONManager.toJson(request)
        return execute(liveData)
    }

    fun loadAbTestBookingStaySettings(liveData: MutableLiveData<ApiResponse>): Disposable {
        // The path is taken from ListURLs as is, and no parameters are set here.
        path = ListURLs.AB_TEST_BOOKING_STAY_SETTINGS
        return execute(liveData)
    }
}
