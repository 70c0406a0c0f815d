package unnamed

import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope

// Yields the current sequence if it has elements, otherwise the fallback sequence
suspend inline fun <T> SequenceScope<T>.sequenceYieldAll(
    current: Sequence<T>,
    fallback: () -> Sequence<T>,
) {
    // Peeks one element, then yields the same iterator, so the current sequence is iterated only
    // once.
    when (val iterator = current.iterator()) {
        else -> when (iterator.hasNext()) {
            false -> yieldAll(fallback())
            else -> yieldAll(iterator)
        }
    }
}
