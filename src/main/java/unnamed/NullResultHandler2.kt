/*
 * Reports completion to any given handler by passing a null exception.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

object NullResultHandler2 : (CompletionHandler) -> Unit {
  override fun invoke(it: CompletionHandler) {
    it.onResult(null)
  }
}
