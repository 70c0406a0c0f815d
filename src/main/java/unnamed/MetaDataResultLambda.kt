/*
 * Delivers a fixed metadata map to a handler as a success, with a null error.
 */
package unnamed

import com.sendbird.android.handler.MetaDataHandler

public class MetaDataResultLambda(
    private val map: Map<String, String>,
) : Function1<MetaDataHandler, Unit> {
    override operator fun invoke(handler: MetaDataHandler) {
        handler.onResult(map, null)
    }
}
