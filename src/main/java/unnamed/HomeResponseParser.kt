/*
 * Turns a network response into a HomeResponse: it reads the base response data, picks a JSON
 * string for the body, wraps it in a JSONObject and hands it to GSONManager with the request URL
 * path.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.HomeResponse
import org.json.JSONObject

internal class HomeResponseParser : suspend (ApiResponse) -> HomeResponse {
    override suspend fun invoke(apiResponse: ApiResponse): HomeResponse {
        val baseResponse = GeneralUtils.extractBaseResponse(Unit, apiResponse)
        val responseData = baseResponse?.data
        // Prefer the already decoded payload; otherwise decode the raw data
        val body = if (responseData != null) {
            apiResponse.dataResponse.let { data ->
                if (data.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(responseData)
                } else {
                    apiResponse.dataResponse
                }
            }
        } else {
            ""
        }
        val json = JSONObject(body)

        // Path of the first entry's URL, or null when any step on the way is missing.
        val url = apiResponse.data?.first?.url?.path
        return GSONManager
            .fromJson(
                json,
                HomeResponse::class.java,
                url
            )
    }
}
