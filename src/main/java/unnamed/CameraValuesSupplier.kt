/*
 * Lazily supplies camera values as integers, extracting raw values from the supported parameters
 * and converting each with toInts.
 */
package unnamed

import io.fotoapparat.parameter.SupportedParameters
import io.fotoapparat.parameter.a
import io.fotoapparat.parameter.extract.extractRawCameraValues
import io.fotoapparat.util.toInts

class CameraValuesSupplier(
    val parameters: SupportedParameters
) : () -> List<Int> {
    override fun invoke(): List<Int> {
        return extractRawCameraValues(parameters.n, a).toInts()
    }
}
