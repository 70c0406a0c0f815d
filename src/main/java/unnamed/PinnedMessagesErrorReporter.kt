/*
 * Tells a pinned-messages handler that a query is already in progress. It passes no result and a
 * SendbirdException with a fixed error code.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PinnedMessagesHandler

object PinnedMessagesErrorReporter : (PinnedMessagesHandler) -> Unit {
  override fun invoke(it: PinnedMessagesHandler) {
    it.onResult(null, SendbirdException("Query in progress.", 800170))
  }
}
