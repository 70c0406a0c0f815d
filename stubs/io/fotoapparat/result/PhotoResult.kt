// Stand-in for Fotoapparat (io.fotoapparat): the outcome of takePicture(), to be saved or decoded.
package io.fotoapparat.result

import android.graphics.BitmapFactory
import java.io.File

class PhotoResult internal constructor(private val pendingPhoto: PendingResult<Photo>) {

    /** Writes the JPEG bytes to file. */
    fun saveToFile(file: File): PendingResult<Unit> = PendingResult.of {
        file.writeBytes(pendingPhoto.await().encodedImage)
    }

    fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult.of {
        val photo = pendingPhoto.await()
        val bitmap = BitmapFactory.decodeByteArray(photo.encodedImage, 0, photo.encodedImage.size)
            ?: throw IllegalStateException("photo could not be decoded")
        BitmapPhoto(bitmap, photo.rotationDegrees)
    }
}
