package unnamed

import kotlin.sequences.SequenceScope

// Yields transform applied to each pair of adjacent elements of the sequence.
internal fun <T, R> zipWithNext(
    sequence: Sequence<T>,
    transform: (a: T, b: T) -> R
): suspend SequenceScope<R>.() -> Unit = body@{
    val iterator: Iterator<T> = sequence.iterator()
    // An empty sequence yields nothing, and a single element also yields nothing because no pair
    // exists.
    if (!iterator.hasNext()) {
        return@body
    }
    var previous: T = iterator.next()
    while (iterator.hasNext()) {
        val current: T = iterator.next()
        // For 1, 2, 3 the pairs are (1,2) and (2,3), giving two results from three elements.
        yield(transform(previous, current))
        previous = current
    }
}
