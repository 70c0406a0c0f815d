package unnamed

// Yields the initial value, then each accumulated value after applying the operation to every element.
suspend fun SequenceScope<Any?>.runningFold(initialValue: Any?, sequence: Sequence<Any?>, operation: (Any?, Any?) -> Any?) {
    var accumulator = initialValue
    // The initial value is always yielded, so an empty sequence yields exactly one value.
    yield(accumulator)
    for (element in sequence) {
        accumulator = operation(accumulator, element)
        yield(accumulator)
    }
}
