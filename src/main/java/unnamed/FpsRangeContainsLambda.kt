/*
 * Checks whether an `FpsRange` includes the given frame rate after converting it to integer form.
 */
package unnamed

import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.selector.toFpsIntRepresentation

class FpsRangeContainsLambda(private val fps: Float) : (FpsRange) -> Boolean {
    override fun invoke(range: FpsRange): Boolean = range.contains(fps.toFpsIntRepresentation())
}
