/*
 * Walks a ShortArray front to back as a ShortIterator.
 */
package unnamed

import java.util.NoSuchElementException

class ShortArrayIterator2(private val array: ShortArray) : kotlin.collections.ShortIterator() {
    private var index = 0
    override fun hasNext() = index < array.size

    override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment, which ran before the failed access, so index stays at size and
            // hasNext stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
