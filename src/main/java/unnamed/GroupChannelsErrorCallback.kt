/*
 * Gives the stored Sendbird error to each group channels handler it is applied to, with a null
 * channel list.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelsCallbackHandler

internal class GroupChannelsErrorCallback(
  private val error: SendbirdException
) : Function1<GroupChannelsCallbackHandler, Unit> {
  override operator fun invoke(handler: GroupChannelsCallbackHandler) {
    handler.onResult(null, error)
  }
}
