/*
 * Runs a suspend block in the given scope and completes the deferred with the block's value or
 * with whatever it throws.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith

class DeferredCompletionCoroutine<T>(val deferred: CompletableDeferred<T>,val block: suspend CoroutineScope.() -> T) {
  suspend fun invoke(scope: CoroutineScope) {
    val result = runCatching { block.invoke(scope) }
    deferred.completeWith(result)
  }

}
