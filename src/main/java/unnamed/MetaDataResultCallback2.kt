/*
 * Callback that delivers the given metadata map to a MetaDataHandler with no error.
 */
package unnamed

import com.sendbird.android.handler.MetaDataHandler

internal class MetaDataResultCallback2(private val map: Map<String?, String?>) : (MetaDataHandler) -> Unit {
    override fun invoke(handler: MetaDataHandler) {
        handler.onResult(map, null)
    }
}
