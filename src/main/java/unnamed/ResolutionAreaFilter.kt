/*
 * Accepts a resolution only when its area is at most the reference resolution's area, so equal
 * areas pass.
 */
package unnamed

import io.fotoapparat.parameter.Resolution

class ResolutionAreaFilter(
    private val referenceResolution: Resolution
) : (Resolution) -> Boolean {

    override fun invoke(resolution: Resolution): Boolean {
        return resolution.area <= referenceResolution.area
    }
}
