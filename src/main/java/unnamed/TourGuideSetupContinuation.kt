/*
 * Prepares the tour guide screen: observers, toolbar, success illustration, buttons and guide are
 * set up before the view model starts loading data.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.ui.activities.TourGuideActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration

suspend fun TourGuideActivity.setUpView() {
    registerObserver()
    setupToolbar()
    binding.statusIllustrationCV.bind {
        illustration = Illustration.SUCCESS_CHECK_MARK
    }
    setupButtonCV()
    setupTourGuide()
    viewModel.loadMamiTourGuide()
}
