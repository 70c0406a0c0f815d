/*
 * Saves the bitmap to the file as JPEG, using a quality read from remote config, and returns
 * compress's success flag.
 */
package unnamed

import android.graphics.Bitmap
import com.weldelin.dabang.lib.core.library.RemoteConfig
import java.io.File
import java.io.FileOutputStream

class BitmapCompressor(
    private val bitmap: Bitmap,
    private val file: File,
) {

    suspend operator fun invoke(): Boolean {
        // toInt throws NumberFormatException if the config value is not an integer.
        val valueImageCompress = RemoteConfig.getString("value_image_compress").toInt()

        return FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, valueImageCompress, it)
        }
    }
}
