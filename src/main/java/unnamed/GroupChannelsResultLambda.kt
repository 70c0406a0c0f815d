/*
 * Hands a ready list of group channels to a callback handler and passes null as the error
 * argument.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelsCallbackHandler

class GroupChannelsResultLambda(@JvmField val channels: ArrayList<GroupChannel>) : (GroupChannelsCallbackHandler) -> Unit {
  override fun invoke(handler: GroupChannelsCallbackHandler) {
    handler.onResult(channels, null)
  }
}
