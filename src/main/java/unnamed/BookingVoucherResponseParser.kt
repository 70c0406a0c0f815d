/*
 * Turns a raw network response into a ListBookingVoucherResponse. It takes the JSON text from the
 * ApiResponse's stored data string, or else decodes it from the base response's data. It then
 * parses that text and passes it to GSONManager along with the request URL path.
 */
package unnamed

import com.weldelin.dabang.feature.booking.networks.response.ListBookingVoucherResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class BookingVoucherResponseParser(
    private val apiResponse: ApiResponse
) {

    fun parse(response: Any?): ListBookingVoucherResponse {
        val baseResponse = GeneralUtils.extractBaseResponse(response, apiResponse)
        val rawContent = when {
            baseResponse == null || baseResponse.data == null -> ""
            // A non-blank dataResponse wins, so the decode step runs only when nothing is stored
            // there.
            !apiResponse.dataResponse.isNullOrBlank() -> apiResponse.dataResponse
            else -> ApiResponse.decodeDataResponse(baseResponse.data)
        }
        val jsonObject = JSONObject(rawContent)
        // This is null whenever any link in the chain is null, and it is handed to GSONManager as
        // is.
        val path = apiResponse.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, ListBookingVoucherResponse::class.java, path)
    }
}
