/*
 * Adapts a camera error listener to a function type by passing each CameraException straight to
 * its onError.
 */
package unnamed

import io.fotoapparat.error.CameraErrorListener
import io.fotoapparat.exception.camera.CameraException

class CameraErrorForwarder(private val listener: CameraErrorListener) : (CameraException) -> Unit {
    override fun invoke(it: CameraException) {
        listener.onError(it)
    }
}
