/*
 * Suspends in the device's awaitSelectedCamera, then returns whatever autoFocus on that camera
 * returns.
 */
package unnamed

import io.fotoapparat.hardware.Device
import kotlinx.coroutines.CoroutineScope

internal class CameraAutoFocusLambda(
    private val device: Device
) {

    lateinit var scope: CoroutineScope

    suspend operator fun invoke(): Any? {
        val properties = device.awaitSelectedCamera()
        return properties.autoFocus()
    }
}
