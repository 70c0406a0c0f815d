/*
 * Stateless function object that hands the id and the previous segment to the semaphore's segment
 * factory.
 */
package unnamed

import kotlinx.coroutines.sync.SemaphoreKt

internal object CreateSemaphoreSegmentReference : Function2<Long, SemaphoreSegment, SemaphoreSegment> {
  public override operator fun invoke(id: Long, prev: SemaphoreSegment): SemaphoreSegment {
    return SemaphoreKt.`_access$createSegment`(id, prev)
  }
}
