/*
 * Sets up the onboarding screen's illustration card as a suspend block run with a coroutine scope,
 * supplying the photo illustration plus the order title and description strings.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration

import kotlinx.coroutines.CoroutineScope

class ObservePhotoStateCoroutine(private val activity: MamiPhotoOnBoardingActivity) : suspend (CoroutineScope) -> Unit {

    /**
     * Both strings are resolved from the activity's resources each time the block runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setupIllustration(
            Illustration.MAMI_PHOTO,
            activity.binding.messageIllustrationTextCV,
            activity.getString(R.string.title_mami_photo_order),
            activity.getString(R.string.title_take_order_desc)
        )
    }
}
