/*
 * Walks a byte array in order and turns any out-of-range read into NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

public class ByteArrayIterator(
  public val array: ByteArray,
) : ByteIterator() {
  public var index: Int = 0

  override fun hasNext(): Boolean {
    return index < array.size
  }

  override fun nextByte(): Byte {
    try {
      return array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
      // The post-increment has already run, so this puts index back at array.size after a failed
      // read.
      index--
      throw NoSuchElementException(e.message)
    }
  }
}
