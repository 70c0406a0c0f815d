/*
 * Walks a ShortArray from index 0, returning each element reinterpreted as an unsigned short, so
 * -1 yields 65535.
 */
package unnamed

import java.util.NoSuchElementException

internal class ShortArrayIterator(array: ShortArray) : Iterator<UShort> {
  private var index: Int = 0
  private val array: ShortArray = array
  override fun hasNext(): Boolean = index < array.size
  override fun next(): UShort {
    val index: Int = this.index
    if(index < array.size) {
      this.index = index + 1
      return array[index].toUShort()
    }
    // Past the end, it throws NoSuchElementException with the current index as the message.
    throw NoSuchElementException(this.index.toString())
  }
}
