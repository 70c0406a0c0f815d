/*
 * Completes a MetaCounterHandler with the success value cast to JsonObject and turned into an Int
 * map; the error argument is null.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.toIntMap
import com.sendbird.android.handler.MetaCounterHandler

class MetaCounterSuccessCallback(
  private val success: Response.Success<*>,
) : Function1<MetaCounterHandler, Unit> {
  public override operator fun invoke(it: MetaCounterHandler) {
    it.onResult((success.value as JsonObject).toIntMap(), null)
  }
}
