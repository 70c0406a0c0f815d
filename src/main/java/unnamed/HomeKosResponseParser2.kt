/*
 * Turns an API response into a HomeKosResponse by choosing the JSON data text, wrapping it in a
 * JSONObject and handing it to GSONManager together with the URL path taken from the first
 * component of response.data.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.HomeKosResponse
import org.json.JSONObject

class HomeKosResponseParser2 : suspend (ApiResponse) -> HomeKosResponse {
    override suspend fun invoke(response: ApiResponse): HomeKosResponse {
        val baseResponse =
            GeneralUtils.extractBaseResponse(
                Unit,
                response,
            )
        val rawData = baseResponse?.data
        // Missing base response or data yields empty text; otherwise a non-blank dataResponse is
        // reused as is, and only a null or blank one causes the raw data to be decoded.
        val dataString =
            if (baseResponse == null || rawData == null) {
                ""
            } else if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(rawData)
            } else {
                response.dataResponse
            }
        val jsonObject = JSONObject(dataString)
        return GSONManager.fromJson(
            jsonObject,
            HomeKosResponse::class.java,
            response.data?.first?.url?.path,
        )
    }
}
