/*
 * A suspend block that loads an image URL into a view and shows a loading drawable until the image
 * arrives.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageView
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import kotlinx.coroutines.CoroutineScope

class LoadPlaceholderImageCoroutine(
    private val activity: MamiPhotoOnBoardingActivity,
    private val imageView: AppCompatImageView,
    private val imageUrl: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns early once the activity is finishing, so no image is loaded into a screen that
        // is closing.
        if (activity.isFinishing) return
        // A null URL becomes an empty string, so the loader always gets a non-null value.
        imageView.loadImageUrlWithPlaceHolder(imageUrl.orEmpty(), com.weldelin.dabang.lib.ui.asset.R.drawable.ic_image_loading)
    }
}
