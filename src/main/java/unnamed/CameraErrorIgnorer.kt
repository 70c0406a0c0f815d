/*
 * A camera-error callback that drops every CameraException; one shared instance lives in the
 * companion.
 */
package unnamed

import io.fotoapparat.exception.camera.CameraException

class CameraErrorIgnorer : Function1<CameraException, Unit> {

    override fun invoke(exception: CameraException) {
    }

    companion object {

        val instance = CameraErrorIgnorer()
    }
}
