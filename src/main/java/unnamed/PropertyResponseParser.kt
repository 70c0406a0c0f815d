/*
 * Parses an API response into a PropertyResponse: it takes the base response data, prefers the raw
 * dataResponse text or else decodes that data, then maps the JSON with GSONManager.
 */
package unnamed

import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

suspend fun ApiResponse.PropertyResponseParser(): PropertyResponse? {
    var result = GeneralUtils.extractBaseResponse(Unit, this)
    val decodedData = result?.data?.let { data ->
        val dataResponse = this@PropertyResponseParser.dataResponse

        // A null or blank dataResponse falls back to decoding data; a null result or data returns
        // null.
        if (dataResponse.isNullOrBlank()) {
            return@let ApiResponse.decodeDataResponse(data)
        }

        dataResponse
    } ?: return null

    // An empty string returns null here, because JSONObject would throw on it.
    if (decodedData.isEmpty()) return null
    val jsonObject = JSONObject(decodedData)
    return GSONManager.fromJson(
        jsonObject,
        PropertyResponse::class.java,
        this.data?.first?.url?.path
    )
}
