/*
 * Passes a successful response to a MetaCounterHandler by converting its JsonObject value into an
 * Int map, with null as the error.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.toIntMap
import com.sendbird.android.handler.MetaCounterHandler

class MetaCounterResultCallback(
  private val success: Response.Success<*>,
) : Function1<MetaCounterHandler, Unit> {
  public override operator fun invoke(it: MetaCounterHandler) {
    it.onResult((success.value as JsonObject).toIntMap(), null)
  }
}
