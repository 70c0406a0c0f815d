/*
 * Collects a flow only up to its first element and passes the outcome to a CompletableDeferred.
 * The first value completes it with success. A flow that ends without a non-null value completes
 * it with a NoSuchElementException failure. Any thrown error completes it exceptionally and is
 * then rethrown.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.Result

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> CoroutineScope.collectFirstFlowElement(
    flow: Flow<T>,
    completion: CompletableDeferred<Result<T>>
) {
    var collectedValue: T? = null
    try {
        flow.collect { value ->
            collectedValue = value
            completion.complete(Result.success(value))
            // Cancels the collecting coroutine's context so that no element after the first is
            // taken.
            currentCoroutineContext().cancel()
        }
        if (collectedValue == null) {
            completion.complete(Result.failure(NoSuchElementException("Flow is empty")))
        }
    }
    catch (throwable: Throwable) {
        completion.completeExceptionally(throwable)
        throw throwable
    }
}
