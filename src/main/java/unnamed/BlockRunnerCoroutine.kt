/*
 * Runs a BlockRunner's block inside a LiveData scope tied to this coroutine's context, then calls
 * onDone.
 */
package unnamed

import androidx.lifecycle.BlockRunner
import androidx.lifecycle.LiveDataScopeImpl
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.runBlockCoroutine(runner: BlockRunner<T>) {
  val scope = LiveDataScopeImpl<T>(runner.liveData, coroutineContext)
  runner.block(scope)
  runner.onDone()
}
