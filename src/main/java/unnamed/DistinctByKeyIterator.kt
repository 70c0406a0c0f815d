package unnamed

/** Yields each element of [source] whose key, given by [keySelector], has not been seen before. */
class DistinctByKeyIterator(
        val source: Iterator<Any?>,
        val keySelector: (Any?) -> Any?
): AbstractIterator<Any?>() {
    val observed = HashSet<Any?>()

    override fun computeNext() {
        while (source.hasNext()) {
            val item = source.next()
            val key = keySelector(item)

            // HashSet.add returns false for a key already seen, so only the first element per key
            // is emitted; null counts as one key.
            if (observed.add(key)) {
                setNext(item)
                return
            }
        }
        // Reached only once the source is exhausted; later hasNext calls return false without
        // reading the source again.
        done()
    }
}
