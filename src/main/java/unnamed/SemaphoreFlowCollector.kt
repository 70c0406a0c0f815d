/*
 * Collects the flow into the sending collector. The finally block releases the semaphore whether
 * collection ends normally, throws or is cancelled, so the caller must already hold one permit.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.sync.Semaphore

suspend fun collectWithSemaphore(
  flow: Flow<Any>,
  it: SendingCollector<Any>,
  semaphore: Semaphore
): Unit {
  try{
    flow.collect(it)
  } finally{
    semaphore.release()
  }
}
