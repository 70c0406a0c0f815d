/*
 * Walks a LongArray by position and turns an out-of-range read into NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class LongArrayIterator2(val array: LongArray) : kotlin.collections.LongIterator() {
    var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so a failed call leaves index unchanged and hasNext stays
            // false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
