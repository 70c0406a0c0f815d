/*
 * Puts a TakePictureView into retake mode after a capture, then wires the save action for the file
 * and re-enables the capture image.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.enable
import com.weldelin.dabang.views.TakePictureView
import io.fotoapparat.result.BitmapPhoto
import java.io.File

suspend fun TakePictureView.takePictureRetakeCoroutine(
    bitmap: BitmapPhoto,
    file: File
) {
    rotateCapture(bitmap)
    setIsRetake(true)
    setProcessing(false)
    saveAndRetakeClickAction(file)
    binding.takePictureImageView.enable()
}
