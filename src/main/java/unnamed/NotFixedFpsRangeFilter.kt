/*
 * Keeps only FPS ranges that are not fixed. The companion holds one reusable instance.
 */
package unnamed

import io.fotoapparat.parameter.FpsRange

class NotFixedFpsRangeFilter : (FpsRange) -> Boolean {
    override fun invoke(fpsRange: FpsRange) = !fpsRange.isFixed

    companion object {
        val notFixedFilter = NotFixedFpsRangeFilter()
    }

}
