/*
 * Adapts an array to MutableIterator by delegating reads to the array's own iterator, and rejects
 * every removal.
 */
package unnamed

class ArrayIteratorWrapper(array: Array<Any?>) : MutableIterator<Any?> {
    private val iterator: Iterator<Any?> = array.iterator()

    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): Any? = iterator.next()
    override fun remove() { throw UnsupportedOperationException() }
}
