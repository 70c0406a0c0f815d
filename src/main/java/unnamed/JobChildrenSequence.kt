package unnamed

import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlin.sequences.SequenceScope

/**
 * Yields the direct child jobs of job by reading its current state.
 */
suspend fun SequenceScope<Job>.jobChildrenSequence(job: JobSupport) {
    when (val state = job.state) {
        is ChildHandleNode -> yield(state.childJob)
        is Incomplete -> state.list?.let { list ->
            // walk the node list until it wraps around to its head
            var node = list.next as LockFreeLinkedListNode
            while (node != list) {
                if (node is ChildHandleNode) yield(node.childJob)
                node = node.nextNode
            }
        }
    }
}
