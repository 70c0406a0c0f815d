/*
 * Passes a successful response to a meta-counter handler. The value is cast to JsonObject and
 * converted with toIntMap, and the error argument is null. A value that is not a JsonObject throws
 * ClassCastException.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.toIntMap
import com.sendbird.android.handler.MetaCounterHandler
import kotlin.jvm.internal.Lambda

public class SuccessIntMapLambda public constructor(
    public val value: Response.Success<*>,
) : Lambda<Unit>(1), Function1<MetaCounterHandler, Unit>  {
    public override fun invoke(p1: MetaCounterHandler) {
        p1.onResult((value.value as JsonObject).toIntMap(), null)
    }
}
