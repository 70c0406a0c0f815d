/*
 * Singleton that completes any given CompletionHandler by passing null to onResult.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

object NullResultCallback3 : Function1<CompletionHandler, Unit> {
  public override fun invoke(it: CompletionHandler): Unit = it.onResult(null)
}
