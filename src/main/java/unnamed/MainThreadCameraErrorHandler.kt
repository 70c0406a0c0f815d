/*
 * Delivers camera errors to the callback on the main thread, and calls it at once when already
 * there.
 */
package unnamed

import android.os.Looper

import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.hardware.executeMainThread

class MainThreadCameraErrorHandler(private val callback: (CameraException) -> Unit) : (CameraException) -> Unit {


    override fun invoke(cameraException: CameraException) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback(cameraException)
            return
        }

        // Off the main thread, the error is wrapped together with this handler and posted to the
        // main thread.
        CameraErrorNotifier(this, cameraException).let(::executeMainThread)
    }

}
