/*
 * Converts an API response into a PropertyResponse by choosing which JSON text to parse, then
 * handing it and the request path to the Gson manager.
 */
package unnamed

import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

object PropertyResponseMapper {

  fun map(data: Any?, response: ApiResponse): PropertyResponse {
    // Extract root response object
    val root = GeneralUtils.extractBaseResponse(data, response)

    val rootData = root?.data
    // Prefers the response's own dataResponse text and decodes the root data only when that text
    // is null or blank; with no root data the string is empty.
    val dataString =
      if (rootData != null) {
        val resDataResponse = response.dataResponse
        if (resDataResponse == null || resDataResponse.isBlank()) ApiResponse.decodeDataResponse(rootData)
        else response.dataResponse
      } else ""
    // When the string is empty, the JSONObject constructor throws a JSONException.
    val rawDataJson = JSONObject(dataString)

    // Path of the request that produced this response, if known
    val path = response.data?.first?.url?.path

    return GSONManager.fromJson(rawDataJson, PropertyResponse::class.java, path)
  }
}
