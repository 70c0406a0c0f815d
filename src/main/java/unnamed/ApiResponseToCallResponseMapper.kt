package unnamed

import com.weldelin.dabang.feature.chat.networks.responses.CallResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

suspend fun ApiResponse.toCallResponse(): CallResponse {
    val base = extractBaseResponse()
    val baseData = base?.data
    // Without base data the JSON is empty, and JSONObject throws on an empty string.
    val encodedBaseJson = if (baseData != null) {
        val rawDataResponse = dataResponse
        // A non-blank raw data response is used before decoding the base data.
        if (rawDataResponse != null && !rawDataResponse.isBlank()) {
            rawDataResponse
        } else {
            ApiResponse.decodeDataResponse(baseData)
        }
    } else {
        ""
    }
    return GSONManager.fromJson(
        JSONObject(encodedBaseJson),
        CallResponse::class.java,
        data?.first?.url?.path,
    )
}
