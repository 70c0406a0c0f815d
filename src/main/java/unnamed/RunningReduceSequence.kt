/*
 * Lazily yields each running accumulation, starting with the first element itself; for example 1,
 * 2, 3 with addition gives 1, 3, 6, and empty input yields nothing.
 */
package unnamed

public fun <S : Any, T : S> Sequence<T>.runningReduce(operation: (acc: S, T) -> S): Sequence<S> {
    return sequence {
        val iterator = iterator()
        if (!iterator.hasNext()) return@sequence

        var accumulator: S = iterator.next()
        yield(accumulator)
        while (iterator.hasNext()) {
            accumulator = operation(accumulator, iterator.next())
            yield(accumulator)
        }
    }
}
