/*
 * Delivers the given metadata map to a MetaDataHandler with a null error.
 */
package unnamed

import com.sendbird.android.handler.MetaDataHandler

class MetaDataResultCallback(private val data: Map<String, String>) : (MetaDataHandler) -> Unit {
    override fun invoke(handler: MetaDataHandler) {
        handler.onResult(data, null)
    }
}
