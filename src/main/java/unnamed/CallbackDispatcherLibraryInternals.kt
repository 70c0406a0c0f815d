package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent

/**
 * Branch 12 moved out of CallbackDispatcher.kt: it is kotlinx.coroutines' flow SafeCollector
 * context check (folding the emission context against the collector's) and no app or in-tree SDK
 * code calls it. This file stays out of the build.
 */
class CallbackDispatcherLibraryInternals(val target: Any, val branch: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(a1: Any?, a2: Any?) {
        when (branch) {
            12 -> {
                // Counts the context elements matching the collector's context; a Job must be the collecting coroutine's own
                val collector = target as SafeCollector<*>
                // The running total carried between fold steps; it is returned unchanged only when
                // neither the key test nor the Job test touches it.
                var count = a1 as Int
                val element = a2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // A non-Job element counts only if it is the very same instance found in the
                // collect context; any mismatch drops the count to Int.MIN_VALUE so later
                // increments cannot bring it back up to a matching total.
                if (key !== Job.Key) {
                    if (element !== collectElement) {
                        count = Int.MIN_VALUE
                    } else {
                        count++
                    }
                } else {
                    val collectJob = collectElement as Job?
                    val emissionParentJob = (element as Job).transitiveCoroutineParent(collectJob)
                    // Reference equality is required: an emission from any other coroutine is
                    // rejected with the invariant error instead of being counted.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A null collect Job with a matching null parent is accepted but adds nothing
                    // to the count.
                    if (collectJob != null) {
                        count++
                    }
                }
                return count
            }
        }
    }
}
