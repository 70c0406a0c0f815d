/*
 * Sends a stats upload request through the given Sendbird auth main and returns its JSON response
 * as is, so the call can be passed wherever a function is expected.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthMain
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.commands.api.stat.UploadStatsRequest

internal class StatsUploadFunction(
  private val receiver: SendbirdAuthMain
) : Function1<UploadStatsRequest, Response<JsonObject>> {
  override operator fun invoke(result: UploadStatsRequest): Response<JsonObject> =
      receiver.sendStat(result)
}
