/*
 * Supplies, on each call, the camera's supported exposure compensation bounds as an inclusive
 * range from minimum to maximum.
 */
package unnamed

import io.fotoapparat.parameter.SupportedParameters
import kotlin.ranges.IntRange

internal class ExposureCompensationRange(private val parameters: SupportedParameters) : kotlin.Function0<IntRange> {
    override fun invoke(): IntRange {
        return IntRange(parameters.n.minExposureCompensation, parameters.n.maxExposureCompensation)
    }
}
