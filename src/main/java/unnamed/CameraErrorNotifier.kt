/*
 * Captures a camera exception and, when run, hands it to the callback held by the given
 * MainThreadCameraErrorHandler.
 */
package unnamed

import io.fotoapparat.exception.camera.CameraException
import kotlin.jvm.internal.Lambda

class CameraErrorNotifier(
    @JvmField val callback: MainThreadCameraErrorHandler,
    @JvmField val exception: CameraException
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        callback.callback.invoke(exception)
    }
}
