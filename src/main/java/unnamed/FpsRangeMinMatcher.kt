/*
 * A predicate that matches an FpsRange whose minimum equals the target fps in Fotoapparat's
 * integer representation.
 */
package unnamed

import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.selector.toFpsIntRepresentation

class FpsRangeMinMatcher(private val targetFps: Float) : (FpsRange) -> Boolean {
    override fun invoke(it: FpsRange): Boolean = it.min == targetFps.toFpsIntRepresentation()
}
