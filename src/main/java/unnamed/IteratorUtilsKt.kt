@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Runs the operation on each remaining element in order; the iterator is consumed, so a second
 * call sees nothing.
 */
public inline fun <T> Iterator<T>.forEach(operation: (T) -> Unit) {
    for (element in this) operation(element)
}

/**
 * Returns an iterator that wraps each element of the original iterator
 * into an [IndexedValue], containing the index of that element and the element itself.
 *
 * The index values returned by the resulting iterator are Int numbers starting at zero and increasing by one for each successive element.
 */
public fun <T> Iterator<T>.withIndex(): kotlin.collections.Iterator<kotlin.collections.IndexedValue<T>> {
    // Indexing starts at zero from the iterator's current position, not from the start of its
    // source.
    return IndexingIterator(this)
}
