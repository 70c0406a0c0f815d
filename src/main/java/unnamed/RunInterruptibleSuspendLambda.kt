/*
 * Runs a blocking block in the caller scope's coroutine context, through
 * runInterruptibleInExpectedContext, and returns the block's result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptibleInExpectedContext

class RunInterruptibleSuspendLambda<T>(
  private val block: Function0<T>
) {
  suspend public operator fun invoke(coroutineScope: CoroutineScope): T {
    return runInterruptibleInExpectedContext(coroutineScope.coroutineContext, block)
  }
}
