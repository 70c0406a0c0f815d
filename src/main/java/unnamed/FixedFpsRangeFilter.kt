/*
 * Predicate that keeps only fixed camera frame-rate ranges; FIXED_ONLY is a shared, stateless
 * instance.
 */
package unnamed

import io.fotoapparat.parameter.FpsRange

internal class FixedFpsRangeFilter :
    (FpsRange) -> Boolean {
    companion object {
        val FIXED_ONLY = FixedFpsRangeFilter()
    }

    override fun invoke(it: FpsRange): Boolean {
        return it.isFixed
    }
}
