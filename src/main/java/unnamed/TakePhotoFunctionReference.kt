/*
 * Wraps device.takePhoto as a no-argument function returning a Photo, so it can be passed as a
 * value.
 */
package unnamed

import io.fotoapparat.hardware.Device
import io.fotoapparat.result.Photo
import io.fotoapparat.routine.photo.takePhoto

class TakePhotoFunctionReference(private val device: Device) : () -> Photo {
    override fun invoke(): Photo {
        return device.takePhoto()
    }
}
