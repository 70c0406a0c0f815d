/*
 * Supplies the camera's supported antibanding modes and falls back to a single "off" entry when
 * the parameters report null, so callers never receive null.
 */
package unnamed

import io.fotoapparat.parameter.SupportedParameters

final class SupportedAntibandingProvider(private val parameters: SupportedParameters) : () -> List<String> {

    override fun invoke(): List<String> {
        val supportedAntibanding = this.parameters.n.supportedAntibanding
        return if (supportedAntibanding != null) supportedAntibanding else listOf("off")
    }
}
