/*
 * Converts a drawable to a bitmap for a non-null 360 texture callback, skipping the conversion
 * when the callback is null, then resumes the VR library if present.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.asha.vrlib.texture.MD360BitmapTexture
import com.weldelin.dabang.feature.base.helpers.DrawableHelper
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity

fun MamiPhotoOnBoardingActivity.photoOnBoardingPhotoTexture(
    callback: MD360BitmapTexture.Callback?,
    drawable: Drawable
) {
    callback?.texture(DrawableHelper(this).drawableToBitmap(drawable))
    mdvrLibrary?.onResume(this)
}
