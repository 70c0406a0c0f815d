/*
 * Reports a failed count request to a handler, passing zero as the count along with the failure's
 * exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CountHandler

class CountFailureCallback(
  private val failure: Response.Failure,
) : (CountHandler) -> Unit {
  override fun invoke(it: CountHandler) {
    it.onResult(0, failure.e)
  }
}
