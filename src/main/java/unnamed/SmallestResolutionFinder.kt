/*
 * Returns the resolution with the smallest area in one pass, or null when the iterable is empty.
 */
package unnamed

import io.fotoapparat.parameter.Resolution

object SmallestResolutionFinder : (Iterable<Resolution>) -> Resolution? {
  override fun invoke(iterable: Iterable<Resolution>): Resolution? {
    val iterator = iterable.iterator()
    return if (!iterator.hasNext()) null else iterator.next().let {
      var minElem = it
      var i = minElem.area
      while (iterator.hasNext()) {
        val e = iterator.next()
        val j = e.area
        // The strict comparison keeps the first of several equal smallest areas: for areas 12, 6,
        // 6 the second resolution is returned.
        if (i > j) {
          minElem = e
          i = j
        }
      }
      minElem
    }
  }
}
