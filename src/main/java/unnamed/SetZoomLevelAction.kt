/*
 * Applies a zoom level to the camera the device returns from awaitSelectedCamera, after checking
 * the level with ensureInBounds.
 */
package unnamed

import io.fotoapparat.hardware.Device
import io.fotoapparat.parameter.Zoom
import io.fotoapparat.routine.zoom.ensureInBounds

import kotlinx.coroutines.CoroutineScope

class SetZoomLevelAction(
    private val device: Device,
    private val zoomLevel: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        zoomLevel.ensureInBounds()

        val camera = device.awaitSelectedCamera()
        val zoom = camera.getCapabilities().zoom

        // The level is applied only when the capabilities report variable zoom; other cameras are
        // left unchanged.
        if (zoom is Zoom.VariableZoom) {
            camera.setZoom(zoomLevel)
        }
    }
}
