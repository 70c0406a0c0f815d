/*
 * Turns an ApiResponse into a HomeKosResponse inside a suspend call. It picks a JSON string from
 * the response and passes it to GSONManager together with the request URL path.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.HomeKosResponse
import org.json.JSONObject

class HomeKosResponseParser : suspend (ApiResponse) -> HomeKosResponse? {

    override suspend fun invoke(apiResponse: ApiResponse): HomeKosResponse? {
        // A null base response or null data yields null below.
        val baseResponse = GeneralUtils.extractBaseResponse(Unit, apiResponse)
        val data = baseResponse?.data
        // prefer the already decoded payload, otherwise decode the raw data
        val json = if (data != null) {
            val dataResponse = apiResponse.dataResponse
            // A blank dataResponse counts as missing, so an empty or whitespace-only string still
            // falls back to decoding.
            if (dataResponse != null && !dataResponse.isBlank()) {
                dataResponse
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            return null
        }
        val path = apiResponse.data?.first?.url?.path
        // JSONObject throws JSONException if the chosen string is not a JSON object, and nothing
        // here catches it.
        return GSONManager.fromJson(JSONObject(json), HomeKosResponse::class.java, path)
    }
}
