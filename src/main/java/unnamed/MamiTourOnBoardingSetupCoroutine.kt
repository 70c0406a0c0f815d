/*
 * Fills the tour onboarding screen's message illustration view with the tour illustration, the
 * order title and the description, all taken from string resources.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.R
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration

internal suspend fun MamiTourOnBoardingSetupCoroutine(activity: MamiTourOnBoardingActivity) {
    activity.setupIllustration(
        Illustration.MAMI_TOUR,
        activity.binding.messageIllustrationTextCV,
        activity.getString(R.string.title_mami_tour_order),
        activity.getString(R.string.title_take_order_desc),
    )
}
