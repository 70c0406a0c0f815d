/*
 * Puts the bitmap into the result picture view, or none when it is null.
 */
package unnamed

import android.graphics.Bitmap
import com.weldelin.dabang.views.TakePictureView

public fun TakePictureView.setResultPictureBitmap(bitmap: Bitmap?) {
  binding.resultPictureImageView.setImageBitmap(bitmap)
}
