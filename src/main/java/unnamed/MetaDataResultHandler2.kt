/*
 * Adapts a two-argument Kotlin callback to the MetaDataHandler interface, forwarding the result
 * map and the error as they arrive.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MetaDataHandler

internal class MetaDataResultHandler2(private val callback: (MutableMap<String, String>?, SendbirdException?) -> Unit) : MetaDataHandler {
    override fun onResult(metaData: Map<String, String>?, e: SendbirdException?) {
        // The cast copies nothing: null stays null and a map is passed on as the same object.
        callback(metaData as MutableMap<String, String>?, e)
    }
}
