/*
 * Parses a raw result into a SearchResponse. It extracts the base response, obtains its data
 * payload as a JSON string, and deserializes that with GSONManager, passing along a URL path read
 * from responseDecryptor.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.SearchResponse
import org.json.JSONObject

internal suspend fun parseSearchResponse(it: Any?, responseDecryptor: ApiResponse): SearchResponse {
    val response = GeneralUtils.extractBaseResponse(it, responseDecryptor)
    val decodedDataResponse = response?.data?.let {
        val dataResponse = responseDecryptor.dataResponse
        // A non-blank dataResponse already held by responseDecryptor takes precedence over
        // decoding the data. If the response or its data is null, the payload becomes an empty
        // string.
        if (!dataResponse.isNullOrBlank()) { dataResponse } else { ApiResponse.decodeDataResponse(it) }
    } ?: ""
    return GSONManager.fromJson(
        JSONObject(decodedDataResponse),
        SearchResponse::class.java,
        responseDecryptor.data?.first?.url?.path
    )
}
