/*
 * Turns an API response into a SearchResponse by reading its data as a JSON string and mapping it
 * with GSONManager.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.SearchResponse
import org.json.JSONObject

suspend fun parseSearchResponse(response: ApiResponse): SearchResponse {
    // Get base response
    val baseResponse = GeneralUtils.extractBaseResponse(Unit, response)

    // Extract data
    val data = baseResponse?.data
    // A stored dataResponse is preferred, and when it is blank the base data is decoded instead.
    // With no base response or no data the string is empty, which JSONObject rejects by throwing.
    val dataResponse = if (baseResponse != null && data != null) {
        if (response.dataResponse.isNullOrBlank()) {
            ApiResponse.decodeDataResponse(data)
        } else {
            response.dataResponse
        }
    } else ""

    val dataJSON = JSONObject(dataResponse)
    return GSONManager.fromJson(dataJSON, SearchResponse::class.java, response.data?.first?.url?.path)
}
