/*
 * Delivers a successful response to a meta counter handler, converting its JSON object with
 * toIntMap and passing a null error.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.toIntMap
import com.sendbird.android.handler.MetaCounterHandler

internal class MetaCounterSuccessCallback2(
    private val success: Response.Success<*>
) : Function1<MetaCounterHandler, Unit> {
    /** {@inheritDoc} */
    override fun invoke(it: MetaCounterHandler) {
        // Throws ClassCastException if the success value is not a JsonObject.
        it.onResult((success.value as JsonObject).toIntMap(), null)
    }
}
