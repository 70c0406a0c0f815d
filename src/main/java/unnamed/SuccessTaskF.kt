/*
 * Passes a success response's value, cast to a JSON object and turned into an integer map, to a
 * meta counter handler with a null error.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.toIntMap
import com.sendbird.android.handler.MetaCounterHandler

public class SuccessTaskF(
  private val success: Response.Success<*>,
) : Function1<MetaCounterHandler, Unit> {
  public override operator fun invoke(it: MetaCounterHandler): Unit =
      it.onResult((success.value as JsonObject).toIntMap(), null)
}
