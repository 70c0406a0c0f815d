package unnamed

import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

/**
 * Checks if specific [Resolution] has the required [aspectRatio] with the defined [tolerance].
 */
class AspectRatioMatcher(private val tolerance: Double, private val aspectRatio: Float): (Resolution) -> Boolean {
    /**
     * Absolute difference, so a ratio either above or below the target matches. Example: target
     * 1.78, tolerance 0.01 accepts 1.77 to 1.79.
     */
    override fun invoke(resolution: Resolution): Boolean
        = abs(aspectRatio - resolution.aspectRatio) <= tolerance
}
