/*
 * Takes a photo with the awaited selected camera, then restarts its preview before returning the
 * photo.
 */
package unnamed

import io.fotoapparat.hardware.Device
import io.fotoapparat.result.Photo
import io.fotoapparat.routine.photo.startPreviewSafely

public suspend fun Device.takePhoto(): Photo {
    val camera = awaitSelectedCamera()
    val photo = camera.takePhoto()

    camera.startPreviewSafely()

    return photo
}
