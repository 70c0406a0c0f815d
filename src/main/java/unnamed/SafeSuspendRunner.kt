/*
 * Wraps a suspend block so that calling it runs the block in the given scope and logs any
 * Exception instead of rethrowing it.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.LogHelper
import kotlinx.coroutines.CoroutineScope

/** Run suspend blocks safely with exception handling */
class SafeSuspendRunner(val block: suspend (CoroutineScope) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        runSafely(p1)
    }

  suspend fun runSafely(scope: CoroutineScope) {
    try {
      block.invoke(scope)
    } catch (e: Exception) {
      LogHelper.e(e.message ?: "")
    }
  }
}
