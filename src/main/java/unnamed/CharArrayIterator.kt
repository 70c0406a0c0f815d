/*
 * Iterates a char array from front to back, yielding one char per nextChar() call until the index
 * reaches the array size.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.CharIterator

class CharArrayIterator(private val array: CharArray) : CharIterator() {

    private var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the post-increment so a failed call leaves the index at the array size and
            // hasNext() stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
