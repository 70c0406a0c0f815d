/*
 * Bridges a coroutine to a CompletableFuture. A normal result completes the future, and
 * cancellation or failure completes it exceptionally with the cause.
 */
package unnamed

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class FutureCoroutine<T>(context: CoroutineContext, private val future: CompletableFuture<T>) : AbstractCoroutine<T>(context, true, true), BiFunction<T?, Throwable?, Unit> {
    /**
     * When invoked as a BiFunction callback, any completion, including an external cancel, cancels
     * this coroutine; both arguments are ignored.
     */
    override fun apply(value: T?, exception: Throwable?) {
        cancel()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        FutureUtils.completeExceptionally(future, cause)
    }

    override fun onCompleted(value: T) {
        FutureUtils.complete(future, value)
    }
}
