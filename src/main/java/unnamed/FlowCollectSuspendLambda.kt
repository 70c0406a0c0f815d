/*
 * Suspending lambda that collects the given flow to completion and discards every emitted value;
 * the scope argument goes unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

public class FlowCollectSuspendLambda(
  public val flow: Flow<*>,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    flow.collect()
  }
}
