package unnamed

import io.fotoapparat.concurrent.CameraExecutor
import io.fotoapparat.hardware.Device
import io.fotoapparat.hardware.metering.FocalRequest

/**
 * Handler for camera focal point requests.
 * Queues a cancellable operation for each requested focal point on the device's executor.
 *
 * @param device The camera device to operate on
 */
class CameraFocalRequestHandler(
    private val device: Device,
) : (FocalRequest) -> Unit {
    override fun invoke(focalRequest: FocalRequest) {
        // Each request queues its own operation, and the first argument true marks it cancellable,
        // as the class comment describes.
        device.executor.execute(
            CameraExecutor.Operation(
                true,
                FocusOnPointAction(this, focalRequest),
            )
        )
    }
}
