/*
 * Iterates an IntArray, reinterpreting each element's bits as UInt; so -1 yields 4294967295.
 */
package unnamed

class UIntArrayIterator(
    private val array: IntArray
) : Iterator<UInt> {

    private var index = 0

    override fun hasNext() = index < array.size

    override fun next() = if (index < array.size) array[index++].toUInt() else throw NoSuchElementException(index.toString())
}
