// Stand-in for Fotoapparat (io.fotoapparat). The camera is a device and is not rebuilt: this
// stand-in offers a back and a front lens and flash off/torch as plain values, starting and
// stopping do nothing but log, and takePicture() hands back a small image it draws itself (a
// gradient whose colours tell the lens apart), encoded as JPEG, so photo saving and decoding run.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.Flash
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.Photo
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraRenderer
import java.io.ByteArrayOutputStream

class Fotoapparat(
    context: Context,
    view: CameraRenderer,
    lensPosition: LensPositionSelector = back(),
    cameraConfiguration: CameraConfiguration = CameraConfiguration.default(),
    private val cameraErrorCallback: (CameraException) -> Unit = {},
    private val logger: Logger = Logger { },
) {

    private var lens: LensPosition? = AVAILABLE_LENSES.lensPosition()
    private var flash: Flash? = AVAILABLE_FLASH.(cameraConfiguration.flashMode)()

    fun start() {
        logger.log("start: lens $lens, flash $flash")
    }

    fun stop() {
        logger.log("stop")
    }

    fun isAvailable(selector: LensPositionSelector): Boolean = AVAILABLE_LENSES.selector() != null

    fun switchTo(lensPosition: LensPositionSelector, cameraConfiguration: CameraConfiguration) {
        lens = AVAILABLE_LENSES.lensPosition()
        flash = AVAILABLE_FLASH.(cameraConfiguration.flashMode)()
        logger.log("switchTo: lens $lens, flash $flash")
    }

    fun updateConfiguration(updateConfiguration: UpdateConfiguration) {
        updateConfiguration.flashMode?.let { flash = AVAILABLE_FLASH.it() }
        logger.log("updateConfiguration: flash $flash")
    }

    /** Makes the photo on a worker thread; a failure also goes to the error callback. */
    fun takePicture(): PhotoResult {
        logger.log("takePicture: lens $lens")
        val lensAtCapture = lens
        return PhotoResult(PendingResult.of {
            try {
                capture(lensAtCapture)
            } catch (e: Exception) {
                val error = CameraException("capture failed", e)
                Handler(Looper.getMainLooper()).post { cameraErrorCallback(error) }
                throw error
            }
        })
    }

    private fun capture(lens: LensPosition?): Photo {
        val pixels = IntArray(PHOTO_WIDTH * PHOTO_HEIGHT)
        val front = lens == LensPosition.Front
        for (y in 0 until PHOTO_HEIGHT) {
            for (x in 0 until PHOTO_WIDTH) {
                val across = 255 * x / (PHOTO_WIDTH - 1)
                val down = 255 * y / (PHOTO_HEIGHT - 1)
                pixels[y * PHOTO_WIDTH + x] = if (front) {
                    0xFF000000.toInt() or (down shl 16) or (across shl 8) or 96
                } else {
                    0xFF000000.toInt() or (96 shl 16) or (down shl 8) or across
                }
            }
        }
        val bitmap = Bitmap.createBitmap(pixels, PHOTO_WIDTH, PHOTO_HEIGHT, Bitmap.Config.ARGB_8888)
        val bytes = ByteArrayOutputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.toByteArray()
        }
        bitmap.recycle()
        return Photo(bytes, 0)
    }

    private companion object {
        const val PHOTO_WIDTH = 640
        const val PHOTO_HEIGHT = 480
        val AVAILABLE_LENSES: List<LensPosition> = listOf(LensPosition.Back, LensPosition.Front)
        val AVAILABLE_FLASH: List<Flash> = listOf(Flash.Off, Flash.Torch)
    }
}
