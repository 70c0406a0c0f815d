/*
 * Completes a given handler successfully by passing it a null error.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

object CompletionNotifier2 : (CompletionHandler) -> Unit {
  override fun invoke(it: CompletionHandler) {
    it.onResult(null)
  }
}
