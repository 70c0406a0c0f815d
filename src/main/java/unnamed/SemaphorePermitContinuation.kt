/*
 * Runs the block while holding one semaphore permit, which is released afterwards even if the
 * block throws.
 */
package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class SemaphorePermitContinuation(
    val semaphore: Semaphore,
    val block: () -> Any?
) {
    suspend operator fun invoke(): Any? = semaphore.withPermit(block)
}
