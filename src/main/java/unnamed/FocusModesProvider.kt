/*
 * Supplies the camera's supported focus mode names; list entries may be null.
 */
package unnamed

import io.fotoapparat.parameter.SupportedParameters

class FocusModesProvider(
    private val parameters: SupportedParameters,
) : () -> List<String?> {
    override fun invoke(): List<String?> {
        return parameters.n.supportedFocusModes
    }
}
