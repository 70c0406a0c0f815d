/*
 * Stateless singleton that calls onResult(null) on whichever CompletionHandler it receives.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

object NullResultHandler3 : Function1<CompletionHandler, Unit>
{
  override fun invoke(it: CompletionHandler) {
    it.onResult(null)
  }
}
