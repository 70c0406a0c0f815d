/*
 * Suspend function that converts the photo drawable to a bitmap and gives it to the 360 texture
 * callback.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.asha.vrlib.texture.MD360BitmapTexture
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MamiPhotoTextureCoroutine(
  private val callback: MD360BitmapTexture.Callback,
  private val activity: MamiPhotoOnBoardingActivity,
  private val photoSource: Drawable
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The texture is handed over on the main thread; wait until that is done.
    val deferred = scope.async(Dispatchers.Main) {
      // toBitmap is inside the main-dispatcher block, so the conversion also runs on the main
      // thread.
      callback.texture(photoSource.toBitmap())
    }
    deferred.await()
  }
}
