/*
 * Parses a booking voucher list response: the base response supplies the data, the chosen JSON
 * text becomes a JSONObject, and GSONManager maps it using the URL path from apiResponse.data's
 * first element.
 */
package unnamed

import com.weldelin.dabang.feature.booking.networks.response.ListBookingVoucherResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class BookingVoucherResponseParser2(val apiResponse: ApiResponse) {
    fun parse(response: Any?): ListBookingVoucherResponse {

        val baseResponse = GeneralUtils.extractBaseResponse(response, apiResponse)
        val data = baseResponse?.data

        // A non-blank apiResponse.dataResponse is preferred over decoding the base data; null data
        // yields an empty string.
        val jsonData =
            if (data != null) {
                apiResponse.dataResponse?.takeIf {
                    it.isNotBlank()
                } ?: ApiResponse.decodeDataResponse(data)
            } else {
                ""
            }

        // org.json rejects an empty string here by throwing JSONException.
        val jsonObject = JSONObject(jsonData)

        return jsonObject.let {
            val path = apiResponse.data?.first?.url?.path
            GSONManager.fromJson(
                it,
                ListBookingVoucherResponse::class.java,
                path
            )
        }

    }
}
