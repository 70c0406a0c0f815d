/*
 * Requests voucher suggestions and available vouchers, and applies vouchers, on the MAMIPAY_DOMAIN
 * server. getRoomDetailVoucherList and getAvailableVoucher turn their parameters into a JSON
 * string, pass it through the inherited encrypted function and send the result as a single query
 * parameter; both are suspend functions. getBookingVoucherList instead appends plain string pairs
 * through extract. The apply calls store a JSON body with setParams and a path with setPath before
 * executing; one reports into LiveData and one returns a Result.
 */
package com.weldelin.dabang.feature.booking.networks

import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.booking.entities.ApplyVoucherRequestEntity
import com.weldelin.dabang.feature.booking.networks.response.BookingVoucherResponse
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class BookingVoucherDataSource(
    method: ApiMethod = ApiMethod.GET,
    server: SubDomainServer = SubDomainServer.MAMIPAY_DOMAIN,
) : RemoteDataSource(method, server) {

    // KEY
    companion object {
        const val KEY_ROOM_ID = "room_id"
        const val KEY_PAGE = "page"
        const val KEY_PLATFORM = "platform"
        const val KEY_ORDER_TYPE = "order_type"
        const val VALUE_ROOM_DETAIL = "room_detail"
        const val VALUE_BOOKING_ROOM_DETAIL = "booking_room_detail"
    }

    suspend fun getRoomDetailVoucherList(
        roomId: String,
        page: Int,
        limit: Int,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        // The map keeps Int values for page and limit, so JSONObject writes them as JSON numbers
        // while room_id stays a string. For example, roomId "7", page 1 and limit 10 give room_id
        // "7" quoted and page 1 and limit 10 unquoted.
        val params = mapOf(
            KEY_ROOM_ID to roomId,
            KEY_ORDER_TYPE to VALUE_ROOM_DETAIL,
            KEY_PLATFORM to "android",
            KEY_PAGE to page,
            "limit" to limit
        )

        val encryptedParams = JSONObject(params).toString()

        // appendQueryParameter percent-encodes the encrypted text, so its characters cannot break
        // the query; the final path is voucher/suggestion?query= followed by the encoded text.
        val encryptedUri = "voucher/suggestion"
            .toUri()
            .buildUpon()
            .appendQueryParameter("query", encrypted(encryptedParams))
            .build()
            .toString()

        setPath(encryptedUri)
        return execute(liveData)
    }

    fun getBookingVoucherList(
        roomId: Int,
        page: Int,
        liveData: MutableLiveData<ApiResponse>,
        limit: Int? = null
    ): Disposable {
        // All values are strings and are sent unencrypted. The map is mutable so that the optional
        // limit can be added below.
        val params = mutableMapOf(
            KEY_ROOM_ID to roomId.toString(),
            KEY_ORDER_TYPE to VALUE_BOOKING_ROOM_DETAIL,
            KEY_PLATFORM to "android",
            KEY_PAGE to page.toString()
        )

        // limit is added only when it is given, so a null limit leaves the limit pair out of the
        // query entirely.
        limit?.run { params["limit"] = this.toString() }

        val url = "voucher/suggestion" + extract(params.toList())
        setPath(url)

        return execute(liveData)
    }

    suspend fun getAvailableVoucher(roomId: Long, liveData: MutableLiveData<ApiResponse>): Disposable {
        // roomId is a Long, so room_id goes into the JSON as a number, unlike the string room_id
        // sent by getRoomDetailVoucherList.
        val params = mapOf("room_id" to roomId, "platform" to "android")
        val encryptedParams = JSONObject(params).toString()

        val encryptedUri = "voucher/available"
            .toUri()
            .buildUpon()
            .appendQueryParameter("query", encrypted(encryptedParams))
            .build()
            .toString()

        setPath(encryptedUri)
        return execute(liveData)
    }

    fun applyVoucher(
        voucherCode: String,
        roomId: Int,
        firstPaymentType: String,
        rentCountType: String,
        liveData: MutableLiveData<ApiResponse>,
    ): Disposable {
        // The rentCountType argument maps to the entity's rentCountType field; the platform is always
        // "android".
        val params = ApplyVoucherRequestEntity(
            voucherCode = voucherCode,
            roomId = roomId,
            firstPaymentType = firstPaymentType,
            rentCountType = rentCountType,
            platform = "android",
        )

        // The entity is serialised with Gson, so its JSON keys follow ApplyVoucherRequestEntity's
        // field names or annotations.
        setParams(GSONManager.toJson(params))
        setPath("booking/apply-voucher")
        return execute(liveData)
    }

    /**
     * Blocking form of [applyVoucher] for callers already on a background dispatcher: the same
     * request, answered with the decoded voucher response or the failure.
     */
    fun applyVoucher(
        voucherCode: String,
        roomId: Int,
        firstPaymentType: String,
        rentCountType: String,
    ): Result<BookingVoucherResponse> {
        val params = ApplyVoucherRequestEntity(
            voucherCode = voucherCode,
            roomId = roomId,
            firstPaymentType = firstPaymentType,
            rentCountType = rentCountType,
            platform = "android",
        )

        setParams(GSONManager.toJson(params))
        setPath("booking/apply-voucher")
        // Passing the class lets executeResult decode the reply into that type.
        return executeResult(BookingVoucherResponse::class.java)
    }

    fun getApplyVoucher(
        promoCode: String,
        orderType: String,
        platform: String,
        apiResponse: MutableLiveData<ApiResponse>
    ): Disposable {
        // The typed code is checked against the booking apply endpoint with its order type and
        // platform as a JSON body.
        val params = mapOf(
            "promo_code" to promoCode,
            KEY_ORDER_TYPE to orderType,
            KEY_PLATFORM to platform
        )

        // Unlike applyVoucher, this body holds only the code, the order type and the platform,
        // with no room or payment fields, and it is built with org.json rather than Gson.
        setParams(JSONObject(params).toString())
        setPath("booking/apply-voucher")
        return execute(apiResponse)
    }

}
