/*
 * Iterates a LongArray as unsigned values by reinterpreting each element's bits; for example, -1L
 * yields ULong.MAX_VALUE.
 */
package unnamed

class ULongArrayIterator(
   val array: LongArray
) : Iterator<ULong> {
   var index = 0

   override fun hasNext() = index < array.size

   override fun next(): ULong {
      if (index >= array.size) throw NoSuchElementException(index.toString())
      return array[index++].toULong()
   }
}
