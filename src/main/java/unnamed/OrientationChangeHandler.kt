/*
 * For each orientation state received, queues a CameraExecutor operation on the device's executor
 * that runs an OrientationChangeTask built from this handler and that state.
 */
package unnamed

import io.fotoapparat.concurrent.CameraExecutor
import io.fotoapparat.hardware.Device
import io.fotoapparat.hardware.orientation.OrientationState

internal class OrientationChangeHandler(
    private val device: Device
) : (OrientationState) -> Unit {

    override fun invoke(orientationState: OrientationState) {
        device.executor.execute(
            CameraExecutor.Operation(true, OrientationChangeTask(this, orientationState))
        )
    }
}
