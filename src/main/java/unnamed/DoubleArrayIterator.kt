package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over a sequence of values of type `Double`.
 */
internal class DoubleArrayIterator(val array: DoubleArray) : DoubleIterator() {
    private var index = 0

    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext() = index < array.size

    /**
     * Returns the next element in the iteration.
     */
    override fun nextDouble(): Double {
        try {
            return array[index++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so the index stays at the array size after a failed call,
            // keeping hasNext false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
