/*
 * Suspends until the flow emits its first value and returns it. The standard first() stops
 * collecting after that value and throws NoSuchElementException if the flow completes without
 * emitting.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> Flow<T>.FlowFirstContinuation(): T = first()
