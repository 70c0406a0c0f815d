/*
 * Fails a group-channels callback with a new query-in-progress exception, logging the exception's
 * message as a warning first and passing a null result.
 */
package unnamed

import com.sendbird.android.exception.SendbirdQueryInProgressException
import com.sendbird.android.handler.GroupChannelsCallbackHandler
import com.sendbird.android.internal.log.Logger

object QueryInProgressHandler2 : Function1<GroupChannelsCallbackHandler, Unit> {
  public override fun invoke(it: GroupChannelsCallbackHandler) {
    val e = SendbirdQueryInProgressException()
    Logger.w(e.message)
    it.onResult(null, e)
  }
}
