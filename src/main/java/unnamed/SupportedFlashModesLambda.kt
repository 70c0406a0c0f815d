/*
 * Supplies the camera's supported flash modes. If the Camera parameters report null, as Android
 * does for a camera without flash, it falls back to a list holding only FLASH_MODE_OFF.
 */
package unnamed

import android.hardware.Camera.Parameters.FLASH_MODE_OFF
import io.fotoapparat.parameter.SupportedParameters
import kotlin.jvm.internal.Lambda

class SupportedFlashModesLambda(
    val parameters: SupportedParameters
) : Lambda<List<String>>(0), () -> List<String> {

    override fun invoke(): List<String> {
        return parameters.cameraParameters.supportedFlashModes ?: listOf(FLASH_MODE_OFF)
    }
}
