/*
 * Suspends until the device's selected camera is available, then returns that camera's
 * capabilities.
 */
package unnamed

import io.fotoapparat.hardware.Device

internal class CameraCapabilitiesFetcher(
    private val device: Device
) {
    public suspend fun fetch(): Any {
        return device.awaitSelectedCamera().getCapabilities()
    }
}
