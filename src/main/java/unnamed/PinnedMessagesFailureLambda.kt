/*
 * Reports a failure to a pinned-messages handler by passing a null result and the failure's error.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.PinnedMessagesHandler

@Suppress(names = arrayOf("LocalVariableName"))
internal class PinnedMessagesFailureLambda(
    private val _failure: Response.Failure
) : Function1<PinnedMessagesHandler, Unit> {
  override fun invoke(it: PinnedMessagesHandler) {
    it.onResult(null, _failure.e)
  }
}
