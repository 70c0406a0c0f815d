package unnamed

import com.weldelin.dabang.core.dabang.helpers.LogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] while holding [mutex]; an exception is logged instead of thrown.
 *
 * @param mutex the lock held while the block runs
 * @param block the block, called with this scope as receiver
 */
public suspend fun CoroutineScope.runCatching(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) {
  try {
    // The lock is released even when block throws, before the catch runs.
    mutex.withLock {
      block()
    }
  } catch (e: Exception) {
    // A null message is logged as an empty string.
    val message: String? = e.message
    LogHelper.e(message ?: "")
  }
}

/**
 * Body of safeMutexLaunch: runs [block] under [mutex] through runCatching, so launches that share
 * the mutex run one after another and an exception is logged instead of thrown.
 */
class LockedCoroutineAction(
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.runCatching(mutex, block)
    }
}
