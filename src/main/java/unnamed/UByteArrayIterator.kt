/*
 * Iterates a byte array as unsigned values, so byte -1 yields 255; past the end it throws
 * NoSuchElementException.
 */
package unnamed

internal class UByteArrayIterator(private val array: ByteArray) : Iterator<UByte> {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun next() = if (index < array.size) array[index++].toUByte() else throw NoSuchElementException(index.toString())
}
