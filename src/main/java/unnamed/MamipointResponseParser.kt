/*
 * Turns an API response into a GetMamipointResponse: it picks the JSON text, parses it into a
 * JSONObject, and passes that object with the request path to GSONManager.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class MamipointResponseParser(private val response: ApiResponse) {

    fun parse(): GetMamipointResponse? {
        // With no base data there is nothing to parse, so parse returns null before any JSON work.
        val data = GeneralUtils.extractBaseResponse(Unit, response)?.data
        // Prefer the already decoded data response, otherwise decode the raw data
        val jsonData = if (data != null) {
            val dataResponse = response.dataResponse
            // A blank stored string counts as missing, so the text is decoded afresh from data.
            if (dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(data)
            } else {
                dataResponse
            }
        } else {
            return null
        }

        // `JSONObject` throws on a malformed string.
        val jsonObject = JSONObject(jsonData)
        // Path is null if data, first or url is null, and it is passed on anyway.
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, GetMamipointResponse::class.java, path)
    }
}
