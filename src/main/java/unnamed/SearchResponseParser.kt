/*
 * Turns a raw API result into a SearchResponse. It pulls out the base response, takes the JSON
 * text from the ApiResponse's own dataResponse or decodes it from the base response data, parses
 * that text into a JSONObject, and maps it with GSONManager using the path of the request URL.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.BaseResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.SearchResponse
import org.json.JSONObject

class SearchResponseParser(val response: ApiResponse) {
  fun parse(result: Any?): SearchResponse {
    val extractBaseResponse: BaseResponse? =
        GeneralUtils.extractBaseResponse(result, response)
    val data = extractBaseResponse?.data
    val dataResponse: String? =
        if (extractBaseResponse != null && data != null) {
          // A dataResponse already set on the ApiResponse is used as it is, and decoding happens
          // only when it is null or blank.
          if (response.dataResponse.isNullOrBlank()) {
            ApiResponse.decodeDataResponse(data)
          } else {
            response.dataResponse
          }
        } else {
          ""
        }
    val jSONObject =
        JSONObject(
            dataResponse
          )
    val pair = response.data
    // The path is null when the response has no request pair or URL, and it is passed to
    // GSONManager as it is.
    val path: String? = pair?.first?.url?.path
    return GSONManager.fromJson(jSONObject, SearchResponse::class.java, path)
  }
}
