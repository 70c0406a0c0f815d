package unnamed

import io.fotoapparat.exception.camera.CameraException

object IgnoreCameraExceptionAction : (CameraException) -> Unit {
    /**
     * The callback does nothing, so camera failures reach no handler from here.
     */
    override fun invoke(it: CameraException) {
        // Camera errors are intentionally ignored.
    }
}
