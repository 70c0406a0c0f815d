/*
 * Reports a stored failure to a meta-counter handler by calling onResult with a null result and
 * the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.MetaCounterHandler

public class MetaCounterFailureCallback2(
  public val failure: Response.Failure,
) : (MetaCounterHandler) -> Unit {
  override fun invoke(it: MetaCounterHandler) {
    it.onResult(null, failure.e)
  }
}
