/*
 * Renders the onboarding screen's FAQ section when run as a suspend block.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity

suspend fun MamiTourOnBoardingRenderCoroutine(mamiTourOnBoardingActivity: MamiTourOnBoardingActivity) {
    mamiTourOnBoardingActivity.renderFAQ()
}
