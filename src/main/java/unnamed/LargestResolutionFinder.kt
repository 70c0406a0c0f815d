/*
 * Returns the resolution with the largest area from an iterable in one pass, or null when the
 * iterable is empty.
 */
package unnamed

import io.fotoapparat.parameter.Resolution

internal object LargestResolutionFinder : Function1<Iterable<Resolution>, Resolution?> {
  override operator fun invoke(resolutions: Iterable<Resolution>): Resolution? {
    val iterator = resolutions.iterator()
    if(iterator.hasNext()) {
      var maxElem: Resolution = iterator.next()
      var maxValue: Int = maxElem.area
      while(iterator.hasNext()) {
        val e: Resolution = iterator.next()
        val v: Int = e.area
        // The strict comparison keeps the first of equal areas: for areas 200, 300, 300 the first
        // 300 wins.
        if(maxValue < v) {
          maxElem = e
          maxValue = v
        }
      }
      return maxElem
    }
    return null
  }
}
