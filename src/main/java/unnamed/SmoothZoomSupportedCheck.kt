/*
 * Reports whether smooth zoom is supported, read from the isSmoothZoomSupported flag of
 * parameters.n.
 */
package unnamed

import io.fotoapparat.parameter.SupportedParameters

class SmoothZoomSupportedCheck(private val parameters: SupportedParameters) : () -> Boolean {
    override fun invoke(): Boolean {
        return parameters.n.isSmoothZoomSupported
    }
}
