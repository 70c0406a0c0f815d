/*
 * Calls onResult(null) on whichever CompletionHandler it is applied to.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

class CompletionHandlerNullCallback(
  
): (CompletionHandler) -> Unit {
  override fun invoke(it: CompletionHandler) {
    it.onResult(null)
  }
}
