/*
 * Reads the participant_count integer from a channel event's JSON data when invoked.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.internal.channel.ChannelEvent

class ChannelParticipantCountProvider(private val event: ChannelEvent) : () -> Int? {

   public override fun invoke(): Int? {
      val data: JsonObject? = this.event.getData()
      var count: Int? = null
      // An event without data gives null; otherwise the result is whatever getIntOrNull returns
      // for participant_count.
      if (data != null) {
         count = data.getIntOrNull("participant_count")
      }

      return count
   }
}
