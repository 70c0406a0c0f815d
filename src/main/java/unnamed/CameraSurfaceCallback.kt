/*
 * Stores the received surface texture in the camera view's e field, then calls countDown on its a
 * member.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.view.TextureView
import io.fotoapparat.view.CameraView

class CameraSurfaceCallback(
    private val cameraView: CameraView,
    private val textureView: TextureView
) : Function1<SurfaceTexture, Unit> {
    override fun invoke(p1: SurfaceTexture) {
        cameraView.e = p1
        cameraView.a.countDown()
    }
}
