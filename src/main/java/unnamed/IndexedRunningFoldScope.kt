package unnamed

import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope

/**
 * Yields the first element of [sequence], then for every following element the value of [operation]
 * applied to the element's index, the current accumulator and that element.
 *
 * An empty [sequence] yields nothing.
 */
suspend fun <S, T : S> SequenceScope<S>.indexedRunningFold(
    sequence: Sequence<T>,
    operation: (Int, S, T) -> S
) {
    // Only one iterator is taken, so a sequence that can be iterated once is consumed exactly
    // once.
    val iterator = sequence.iterator()
    if (!iterator.hasNext()) {
        return
    }
    var accumulator: S = iterator.next()
    yield(accumulator)
    var index = 1
    while (iterator.hasNext()) {
        // The index wraps past Int.MAX_VALUE to a negative value, which is caught below instead of
        // passed to operation.
        val current = index++
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened.")
        }
        accumulator = operation(current, accumulator, iterator.next())
        yield(accumulator)
    }
}
