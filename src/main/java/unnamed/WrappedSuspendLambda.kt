/*
 * Runs block in the caller's coroutine with this scope as its receiver and returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.wrappedSuspendLambda(block: suspend CoroutineScope.() -> T): T {
    return block()
}
