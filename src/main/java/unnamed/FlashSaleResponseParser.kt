/*
 * Turns an ApiResponse into a FlashSaleRunningResponse, returning null when the base response or
 * its data is missing. It prefers the already-decoded dataResponse string and decodes data only
 * when that string is null or blank, then maps the JSON through GSONManager.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import org.json.JSONObject

class FlashSaleResponseParser {
    suspend operator fun invoke(response: ApiResponse): FlashSaleRunningResponse? {
        val fullResponse = GeneralUtils.extractBaseResponse(Unit, response)
        val data = fullResponse?.data
        val decodeDataResponse = if (fullResponse != null && data != null) {
            val dataResponse = response.dataResponse
            if (dataResponse != null && !dataResponse.isBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            return null
        }
        // JSONObject throws JSONException when the text is not a JSON object; the request path is
        // passed along with it.
        return JSONObject(decodeDataResponse).let {
            GSONManager.fromJson(it, FlashSaleRunningResponse::class.java, response.data?.first?.url?.path)
        }
    }
}
