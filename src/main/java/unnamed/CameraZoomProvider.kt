/*
 * Builds the camera's Zoom from its supported parameters. It gives variable zoom, with the maximum
 * and the ratio list, when zoom is supported, and fixed zoom otherwise.
 */
package unnamed

import io.fotoapparat.parameter.SupportedParameters
import io.fotoapparat.parameter.Zoom

class CameraZoomProvider(private val parameters: SupportedParameters) : () -> Zoom {
    override fun invoke(): Zoom {
        return if (parameters.cameraParameters.isZoomSupported) {
            Zoom.VariableZoom(parameters.cameraParameters.maxZoom, parameters.cameraParameters.zoomRatios)
        } else {
            Zoom.FixedZoom
        }
    }
}
