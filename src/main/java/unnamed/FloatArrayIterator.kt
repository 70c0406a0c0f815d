/*
 * Walks a FloatArray in index order and yields primitive floats.
 */
package unnamed

import java.util.NoSuchElementException

class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextFloat(): Float =
        try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so index stays at size, and report the end as
            // NoSuchElementException instead of an array error.
            index--
            throw NoSuchElementException(e.message)
        }
}
