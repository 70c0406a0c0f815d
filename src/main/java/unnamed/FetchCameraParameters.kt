/*
 * Suspends until the device has a selected camera, then returns that camera's parameters.
 */
package unnamed

import io.fotoapparat.hardware.Device
import kotlinx.coroutines.CoroutineScope

internal class FetchCameraParameters(
    private val device: Device
)  {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val cameraDevice = device.awaitSelectedCamera()

        return cameraDevice.getParameters()
    }
}
