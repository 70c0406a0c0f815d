/*
 * Returns the supportedPreviewSizes of member n of the given SupportedParameters on every call.
 */
package unnamed

import android.hardware.Camera
import io.fotoapparat.parameter.SupportedParameters

internal class SupportedPreviewSizesProvider(private val parameters: SupportedParameters) : () -> List<Camera.Size> {
    override fun invoke(): List<Camera.Size> {
        return parameters.n.supportedPreviewSizes
    }
}
