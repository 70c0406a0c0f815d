/*
 * Turns an ApiResponse into a CallReplyResponse: it picks a JSON string from the response, parses
 * it with GSONManager and returns the result.
 */
package unnamed

import com.weldelin.dabang.feature.chat.networks.responses.CallReplyResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

internal class CallReplyResponseLambda : suspend (ApiResponse) -> CallReplyResponse {
  override suspend fun invoke(response: ApiResponse): CallReplyResponse {
    val baseResponse = GeneralUtils.extractBaseResponse(null, response)
    val decoded = if (baseResponse != null) {
      val dataObj = baseResponse.data
      if (dataObj != null) {
        val dataResponse = response.dataResponse
        // A non-blank dataResponse is used as is; otherwise the base data object is decoded.
        if (dataResponse != null && !dataResponse.isBlank()) {
          response.dataResponse
        } else {
          ApiResponse.Companion.decodeDataResponse(dataObj)
        }
      } else {
        ""
      }
    } else {
      ""
    }
    // The path is null when data, its first item or its url is missing.
    return GSONManager.fromJson<CallReplyResponse>(JSONObject(decoded), CallReplyResponse::class.java, response.data?.first?.url?.path)
  }
}
