/*
 * Decodes an image file, optionally rotates it, saves the result over the same file and returns
 * that file paired with the bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.weldelin.dabang.core.utils.MamiMedia
import com.weldelin.template.app.MediaHelper

import java.io.File

internal class ProcessBitmapCoroutine(private val file: File, private val rotation: Int?) {

  suspend operator fun invoke(): Pair<File, Bitmap> {
    val bitmap = BitmapFactory.decodeFile(file.absolutePath).let { bitmap ->
      var processedBitmap = bitmap
      // With a null rotation the decoded bitmap is saved unchanged.
      rotation?.run { processedBitmap = MediaHelper.rotateBitmap(bitmap, this) }
      MamiMedia.saveBitmapToFile(processedBitmap, file)
      processedBitmap
    }
    return file to bitmap
  }
}
