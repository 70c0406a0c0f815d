/*
 * Each call returns the current supportedPictureSizes list, as Camera.Size entries, reached
 * through the wrapped SupportedParameters.
 */
package unnamed

import android.hardware.Camera
import io.fotoapparat.parameter.SupportedParameters

class SupportedPictureSizesLambda(val parameters: SupportedParameters): Function0<List<Camera.Size>> {
    override fun invoke(): List<Camera.Size> {

        return parameters.n.supportedPictureSizes
    }


}
