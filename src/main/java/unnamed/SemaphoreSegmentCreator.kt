/*
 * Adapts createSegment into a function object that builds a segment for an id from the previous
 * segment.
 */
package unnamed

import kotlinx.coroutines.sync.SemaphoreSegment
import kotlinx.coroutines.sync.createSegment

object SemaphoreSegmentCreator: Function2<Long, SemaphoreSegment, SemaphoreSegment> {
  override fun invoke(id: Long, prev: SemaphoreSegment): SemaphoreSegment {
    return createSegment(id, prev)
  }
}
