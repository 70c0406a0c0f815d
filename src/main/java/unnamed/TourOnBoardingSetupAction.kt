/*
 * Invoking this object suspends while the activity sets up its tour packages.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity

class TourOnBoardingSetupAction(private val activity: MamiTourOnBoardingActivity) {
    suspend operator fun invoke() = activity.setupTourPackages()
}
