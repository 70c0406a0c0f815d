/*
 * Fills the on-boarding screen's photographer view with its illustration, title and description
 * strings when the coroutine runs.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import kotlinx.coroutines.CoroutineScope

// Coroutine body that shows the photographer reservation illustration on the on-boarding screen.
class ObservePhotoUploadCoroutine(val activity: MamiPhotoOnBoardingActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The body reads only from the activity and never suspends, so it finishes in one step.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            setupIllustration(
                Illustration.PROFESSIONAL_PHOTOGRAPHER,
                binding.photographerIllustrationTextCV,
                getString(R.string.title_photographer_reservation),
                getString(R.string.title_photographer_reservation_desc)
            )
        }
    }
}
