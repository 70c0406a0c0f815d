/*
 * Suspending extension that runs action on every received element through consumeEach.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

public suspend fun <E> ReceiveChannel<E>.ConsumeEachContinuation(action: (E) -> Unit): Unit = consumeEach(action)
