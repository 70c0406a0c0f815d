package unnamed

/**
 * Builds a [Sequence] that first yields [initialValue] and then, for each element of [sequence],
 * yields the result of applying [operation] to the element's index, the running accumulator and
 * the element.
 *
 * @param initialValue the initial value.
 * @param sequence the sequence whose elements are folded.
 * @param operation function taking the index, the running accumulator and the element, and
 * returning the next accumulator.
 */
public fun runningFoldSequence(
    initialValue: Any?,
    sequence: Sequence<Any?>,
    operation: Function3<Int, Any?, Any?, Any?>
): Sequence<Any?> = sequence {
    // The initial value is yielded before any element, so an empty sequence still yields exactly
    // one value.
    var accumulator: Any? = initialValue
    yield(accumulator)
    val iterator = sequence.iterator()
    var index = 0
    while (iterator.hasNext()) {
        val element = iterator.next()
        // After Int.MAX_VALUE elements index wraps negative, and this throws rather than passing a
        // negative index on.
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened.")
        }
        accumulator = operation.invoke(index++, accumulator, element)
        yield(accumulator)
    }
}
