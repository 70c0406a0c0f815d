/*
 * Iterates an object array front to back, with i holding the index of the next element to return.
 */
package unnamed

import java.util.NoSuchElementException

internal class ArrayIterator(private val array: Array<Any?>) : Iterator<Any?> {
    var i: Int = 0

    override fun hasNext(): Boolean {
        return i < array.size
    }

    override fun next(): Any? {
        try {
            val result: Any? = array.get(((i++)))
            return result
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the post-increment so a failed call leaves i unchanged.
            i--
            throw NoSuchElementException(e.message)
        }
    }
}
