/*
 * Forwards to Flow.fold, which suspends until the flow completes and returns the accumulated
 * value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.fold

internal suspend fun <T, R> foldContinuation(flow: Flow<T>, initial: R, operation: suspend (acc: R, value: T) -> R) = flow.fold(initial, operation)
