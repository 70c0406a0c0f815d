/*
 * Builds a PromotedKosCityResponse from an ApiResponse by extracting its JSON text, parsing it
 * with org.json and deserializing it through GSONManager with the request URL path.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.PromotedKosCityResponse
import org.json.JSONObject

class PromotedKosCityMapper(private val response: ApiResponse) {
    fun map(): PromotedKosCityResponse {
        // A non-blank dataResponse is used as is, otherwise data is decoded; missing data gives
        // empty text, which JSONObject throws on.
        val dataResponse = GeneralUtils.extractBaseResponse(Unit, response)?.data?.let { data ->
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse ?: ""
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } ?: ""

        val jsonObject = JSONObject(dataResponse)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, PromotedKosCityResponse::class.java, path)
    }
}
