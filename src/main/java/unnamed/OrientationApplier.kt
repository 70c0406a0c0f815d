/*
 * Applies the given orientation to the device's selected camera as its display orientation,
 * reading the camera at call time.
 */
package unnamed

import io.fotoapparat.hardware.orientation.OrientationState

class OrientationApplier internal constructor(
    private val cameraHolder: OrientationChangeHandler,
    private val orientation: OrientationState
) : Function0<Unit> {
    override fun invoke() {
        cameraHolder.device.selectedCamera.setDisplayOrientation(orientation)
    }
}
