/*
 * Reads the photo's encoded image size without building a bitmap. With inJustDecodeBounds set,
 * decodeByteArray fills only the dimensions and MIME type of the returned options.
 */
package unnamed

import android.graphics.BitmapFactory
import io.fotoapparat.result.Photo

class PhotoOptionsLambda(private val photo: Photo) : Function0<BitmapFactory.Options> {
    override fun invoke(): BitmapFactory.Options {
        return BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            photo.encodedImage.also { encodedImage ->
                BitmapFactory.decodeByteArray(encodedImage, 0, encodedImage.size, this)
            }
        }
    }
}
