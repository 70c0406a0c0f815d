/*
 * Turns a raw API call result into a HistoryFavoriteResponse. GeneralUtils extracts the base
 * response, its data becomes a JSON string, and GSONManager parses that string using the path of
 * the first request URL.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.BaseResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.HistoryFavoriteResponse
import org.json.JSONObject

suspend fun mapApiResponse(
    apiResponse: ApiResponse,
    result: Any?
): HistoryFavoriteResponse {
    val baseResponse: BaseResponse? = GeneralUtils.extractBaseResponse(result,
            apiResponse)

    val data = baseResponse?.data

    // A non-blank stored dataResponse is used before decoding data. With no base response or no
    // data, the string stays empty.
    val baseResponseJSONString: String = if (baseResponse != null && data != null) {
        if (apiResponse.dataResponse.isNullOrBlank()) {
            ApiResponse.decodeDataResponse(data)
        } else {
            apiResponse.dataResponse!!
        }
    } else {
        ""
    }
    val baseResponseJSONObject = JSONObject(baseResponseJSONString)

    val dataModelPath = apiResponse.data?.first?.url?.path

    return GSONManager.fromJson(
        baseResponseJSONObject,
        HistoryFavoriteResponse::class.java,
        dataModelPath)
}
