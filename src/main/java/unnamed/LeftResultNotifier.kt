/*
 * Delivers the value held in an Either.Left to a MetaDataHandler as a string map, with null as the
 * error.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.handler.MetaDataHandler

class LeftResultNotifier  (private  val targetObject : Either.Left<*>,) : Function1<MetaDataHandler, Unit> {
    override fun invoke(handler: MetaDataHandler) {
        // The cast only checks for a Map, so the map's entries are not checked. A non-Map value
        // throws ClassCastException, and a null value also fails.
        handler.onResult(targetObject.value as Map<String, String?>, null)
    }
}
