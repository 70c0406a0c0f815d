/*
 * Builds the photo URL string from a constant and the API params using the API's string builder,
 * and stores it in the given JSON object under data.
 */
package unnamed

import com.weldelin.dabang.lib.application.Constants
import com.weldelin.dabang.lib.core.network.NetworkApi
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

public class PhotoUrlJsonBuilder(
    public val api: NetworkApi,
    public val json: JSONObject
) : suspend (CoroutineScope) -> JSONObject {

    override suspend fun invoke(scope: CoroutineScope): JSONObject {
        val data = api.stringBuilder.en(Constants.stringPhotUrl(), api.params)
        // JSONObject.put changes json in place, replaces any existing data value, and returns the
        // same object.
        return json.put("data", data)
    }
}
