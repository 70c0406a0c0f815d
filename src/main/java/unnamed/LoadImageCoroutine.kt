/*
 * Shows an onboarding image view and loads the image from a URL with a loading placeholder, doing
 * nothing once the activity is finishing.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageView
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.asset.R

class LoadImageCoroutine(
    private val activity: MamiTourOnBoardingActivity,
    private val imageView: AppCompatImageView,
    private val imageUrl: String?
) {

    fun load() {
        if (activity.isFinishing) return
        imageView.visible()
        // A null URL is passed on as an empty string rather than skipping the load.
        imageView.loadImageUrlWithPlaceHolder(imageUrl ?: "", R.drawable.ic_image_loading)
    }
}
