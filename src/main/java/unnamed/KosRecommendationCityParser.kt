/*
 * Turns an HTTP result into a KosRecommendationCityResponse. It prefers the apiResponse's
 * non-blank dataResponse, otherwise passes the result's data to decodeDataResponse. It then maps
 * the JSON with GSON, using the request URL path.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.KosRecommendationCityResponse
import org.json.JSONObject

class KosRecommendationCityParser(
    val apiResponse: ApiResponse
) {

    fun parse(httpResult: Any?): KosRecommendationCityResponse {
        val result = GeneralUtils.extractBaseResponse(httpResult, apiResponse)
        // This chain runs only when result.data is non-null. Otherwise data becomes an empty
        // string, and JSONObject throws on it.
        val data = result?.data?.let { base64Data ->
            apiResponse.dataResponse?.takeIf { it.isNotBlank() }
                ?: ApiResponse.decodeDataResponse(base64Data)
        }.orEmpty()

        val response = JSONObject(data)

        return GSONManager.fromJson(
            response,
            KosRecommendationCityResponse::class.java,
            apiResponse.data?.first?.url?.path
        )

    }
}
