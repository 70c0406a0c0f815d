/*
 * Delivers a successful response to a meta counter handler by converting its value to an int map,
 * with null as the error.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.toIntMap
import com.sendbird.android.handler.MetaCounterHandler

class MetaCounterSuccessCallback3(private val success: Response.Success<*>) : (MetaCounterHandler) -> Unit {
    override fun invoke(it: MetaCounterHandler) {
        // Precondition: value must be a JsonObject, or the cast throws.
        it.onResult((success.value as JsonObject).toIntMap(), null)
    }
}
