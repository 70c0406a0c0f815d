/*
 * Reads the camera parameters and frame processor from the Device, then applies them to the camera
 * device, parameters first.
 */
package unnamed

import io.fotoapparat.hardware.CameraDevice
import io.fotoapparat.hardware.Device
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ParameterUpdateCoroutine(
	device: Device,
	cameraDevice: CameraDevice
) {
	val parameters = device.getCameraParameters(cameraDevice)
	val frameProcessor = device.frameProcessor
	cameraDevice.updateParameters(parameters)
	cameraDevice.updateFrameProcessor(frameProcessor)
}
