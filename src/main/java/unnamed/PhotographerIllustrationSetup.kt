/*
 * Fills the photographer section of the onboarding activity, handing setupIllustration the
 * photographer illustration, its text component and the reservation title and description strings.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.R
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration

suspend fun MamiTourOnBoardingActivity.photographerIllustrationSetup() {
    setupIllustration(
        Illustration.PROFESSIONAL_PHOTOGRAPHER,
        binding.photographerIllustrationTextCV,
        getString(R.string.title_photographer_reservation),
        getString(R.string.title_photographer_reservation_desc),
    )
}
