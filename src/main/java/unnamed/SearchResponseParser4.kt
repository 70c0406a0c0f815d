/*
 * Turns an API response into a SearchResponse. It takes a non-blank dataResponse string, or else
 * decodes the base response's data, and parses that JSON through GSONManager.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.SearchResponse

import org.json.JSONObject

@JvmName("parseSearchResponse")
suspend fun ApiResponse.parse(): SearchResponse {
    val baseResponse = GeneralUtils.extractBaseResponse(Unit, this)

    // Prefer the already decoded data response; otherwise decode the raw data.
    val dataString =
        baseResponse?.data?.let { data ->
            this.dataResponse?.takeIf { it.isNotBlank() }
                ?: ApiResponse.decodeDataResponse(data)
        } ?: ""

    // The URL path of the first element of data goes to GSONManager too; it is null when any link
    // in that chain is missing.
    return GSONManager.fromJson(
        JSONObject(dataString),
        SearchResponse::class.java,
        this.data?.first?.url?.path
    )
}
