/*
 * Stores the captured bytes with the given rotation as a Photo, then releases any thread waiting
 * on the latch.
 */
package unnamed

import android.hardware.Camera
import io.fotoapparat.result.Photo
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

public class PhotoPictureCallback(
  private val photoRef: AtomicReference<Photo>,
  private val rotation: kotlin.Int,
  private val latch: CountDownLatch,
) : android.hardware.Camera.PictureCallback {
  override fun onPictureTaken(data: kotlin.ByteArray, camera: Camera?) {
    // The photo is set before countDown, so a thread woken by the latch finds it already stored.
    photoRef.set(Photo(data, rotation))
    latch.countDown()
  }
}
