/*
 * Suspend block that waits for the device's selected camera, sets its focal point from the
 * request, then runs autofocus on it and returns that result.
 */
package unnamed

import io.fotoapparat.hardware.Device
import io.fotoapparat.hardware.metering.FocalRequest
import io.fotoapparat.result.FocusResult
import kotlinx.coroutines.CoroutineScope

internal class SelectedCameraAutoFocusLambda(
    private val device: Device,
    private val focalRequest: FocalRequest
) :  suspend (CoroutineScope) -> FocusResult {
    override suspend fun invoke(scope: CoroutineScope): FocusResult {
        return device.awaitSelectedCamera()
            .apply { setFocalPoint(focalRequest) }
            .autoFocus()
    }
}
