/*
 * Turns an ApiResponse into a CallResponse. It pulls the JSON text from the response body through
 * GeneralUtils, then has GSONManager map that JSON onto CallResponse.
 */
package unnamed

import com.weldelin.dabang.feature.chat.networks.responses.CallResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class ApiCallResponseMapper {

    suspend operator fun invoke(
        response: ApiResponse
    ): CallResponse {
        val header = GeneralUtils.extractBaseResponse(Unit, response)
        val data = header?.data
        // Empty text when the header carries no data. Otherwise a non-blank dataResponse already
        // on the response is used, so decoding runs only when that is missing or blank.
        val dataResponse =
            if (data == null)
                ""
            else
                response.dataResponse?.takeIf { it.isNotBlank() }
                    ?: ApiResponse.decodeDataResponse(
                        data
                    )

        return GSONManager.fromJson(
            JSONObject(dataResponse),
            CallResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}
