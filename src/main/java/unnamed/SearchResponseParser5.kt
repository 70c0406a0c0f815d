/*
 * Turns a raw network result into a SearchResponse by extracting the base response, reading its
 * data as text, parsing that as JSON and mapping it with GSONManager using the first request's URL
 * path.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.SearchResponse
import org.json.JSONObject

class SearchResponseParser5(private val apiResponse: ApiResponse) {
    fun transform(data: Any?): SearchResponse {
        val baseResponse = GeneralUtils.extractBaseResponse(data, apiResponse)
        val decodedResponse = baseResponse?.data?.run {
            // A null or blank stored dataResponse means the body data is decoded here; otherwise
            // the stored text is used as is.
            if (apiResponse.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(this)
            } else {
                apiResponse.dataResponse
            }
        }.orEmpty()
        // A missing base response or data becomes an empty string through orEmpty, which
        // JSONObject rejects with a JSONException.
        val jsonObject = JSONObject(decodedResponse)
        return GSONManager.fromJson(jsonObject, SearchResponse::class.java, apiResponse.data?.first?.url?.path)
    }
}
