/*
 * Forwards the given scope unchanged to the stored suspend block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedSuspendBlockRunner(
    private val block: suspend (CoroutineScope) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}
