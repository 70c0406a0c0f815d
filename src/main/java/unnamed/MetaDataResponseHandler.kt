/*
 * Applies a network response carrying channel metadata to the channel and reports the outcome
 * through an optional handler. On success, the JSON "metadata" object becomes a string map and
 * "ts" becomes the timestamp. Type 0 replaces the stored metadata, while every other type merges
 * it in through upsertMetadata. When channel caching is supported, the updated channel is written
 * to the cache before the handler is called. On failure, the channel is left unchanged and the
 * handler gets a null map and the exception.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.toStringMap
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.MetaDataHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class MetaDataResponseHandler(
  val channel: BaseChannel,
  val handler: MetaDataHandler?,
  val type: Int,
) : ResponseHandler {
  override fun onResult(response: Response) {
    when (type) {
      0 -> {
        when (response) {
          is Response.Success -> {
            // The cast throws if a success value is not a JsonObject.
            val result = response.value as JsonObject
            // A missing "metadata" object becomes an empty map, so the handler still gets a
            // non-null result.
            val metaData = result.getJsonObjectOrDefault(
              "metadata",
              JsonObject(),
            ).toStringMap()
            // A missing "ts" falls back to 0.
            val ts = result.getLongOrDefault("ts", 0L)
            // Type 0 replaces the whole cached metadata instead of merging it
            channel.p.replaceAll(metaData, ts)
            // The cache write follows the in-memory update, so the cached channel already includes
            // the new metadata.
            if (channel.isChannelCacheSupported()) {
              channel.c_2.upsertChannel(
                channel,
              )
            }
            runOnThreadOption(handler) { it.onResult(metaData, null) }
          }
          is Response.Failure -> {
            runOnThreadOption(handler) { it.onResult(null, response.e) }
          }
        }
      }
      // Type 1 merges new keys into the existing metadata instead of discarding the rest.
      1 -> {
        when (response) {
          is Response.Success -> {
            val result = response.value as JsonObject
            val metaData = result.getJsonObjectOrDefault(
              "metadata",
              JsonObject(),
            ).toStringMap()
            val ts = result.getLongOrDefault("ts", 0L)
            channel.upsertMetadata(metaData, ts)
            if (channel.isChannelCacheSupported()) {
              channel.c_2.upsertChannel(
                channel,
              )
            }
            runOnThreadOption(handler) { it.onResult(metaData, null) }
          }
          is Response.Failure -> {
            runOnThreadOption(handler) { it.onResult(null, response.e) }
          }
        }
      }
      else -> {
        // Any type other than 0 or 1 takes the same merge path as type 1.
        when (response) {
          is Response.Success -> {
            val result = response.value as JsonObject
            val metaData = result.getJsonObjectOrDefault(
              "metadata",
              JsonObject(),
            ).toStringMap()
            val ts = result.getLongOrDefault("ts", 0L)
            channel.upsertMetadata(metaData, ts)
            if (channel.isChannelCacheSupported()) {
              channel.c_2.upsertChannel(
                channel,
              )
            }
            runOnThreadOption(handler) { it.onResult(metaData, null) }
          }
          is Response.Failure -> {
            runOnThreadOption(handler) { it.onResult(null, response.e) }
          }
        }
      }
    }
  }
}
