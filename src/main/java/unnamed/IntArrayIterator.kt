/*
 * Walks an IntArray by position and reports reading past the end as NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class `IntArrayIterator`(
    val array: IntArray,
) : IntIterator() {
    var index: Int = 0

    public override fun hasNext(): Boolean {
        return index < array.size
    }

    public override fun nextInt(): Int {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The increment has already happened when the read fails, so it is undone. Index then
            // stays at array.size and hasNext() keeps returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
