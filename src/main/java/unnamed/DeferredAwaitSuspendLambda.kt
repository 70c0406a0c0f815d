package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * This class represents a suspending lambda function for awaiting the completion of a [CompletableDeferred] object.
 */
class DeferredAwaitSuspendLambda(private val deferred: CompletableDeferred<Any?>) {
    /**
     * The scope is ignored; the call suspends until the deferred completes and rethrows its
     * failure.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return deferred.await()
    }
}
