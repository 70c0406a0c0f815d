/*
 * Reports a result to a completion handler by passing null to onResult.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

internal object NullCompletionHandlerCallback : Function1<CompletionHandler, Unit> {
  public override operator fun invoke(it: CompletionHandler): Unit = it.onResult(null)
}
