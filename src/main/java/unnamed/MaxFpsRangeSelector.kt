/*
 * Picks the largest FPS range using the library's bound comparator, and returns null when the
 * input iterable is empty.
 */
package unnamed

import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.util.CompareFpsRangeByBounds

class MaxFpsRangeSelector : (Iterable<FpsRange>) -> FpsRange? {
    override fun invoke(ranges: Iterable<FpsRange>): FpsRange? {
        return ranges.maxWithOrNull(CompareFpsRangeByBounds)
    }

    companion object {
        @JvmField
        val INSTANCE = MaxFpsRangeSelector()
    }
}
