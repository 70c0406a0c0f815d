/*
 * Runs the suspending block on the stored receiver, ignores the scope and returns the block's
 * result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendingInvokeLambda(
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return block(receiver)
    }
}
