package unnamed

import com.weldelin.dabang.feature.mamitour.models.LandingPageTourModel
import com.weldelin.dabang.feature.mamitour.viewModels.MamiTourOnBoardingViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager

/**
 * Loads the landing page tour from remote config into the view model.
 * If reading or parsing fails, the value is set to null.
 */
class LandingPageTourLoader(
    val viewModel: MamiTourOnBoardingViewModel
) {

    suspend operator fun invoke() {
        // Any read or parse failure leaves null, so observers must handle a missing model.
        viewModel.landingPageModel.value =
            try {
                GSONManager.fromJson(
                    RemoteConfig.getString("mamitour_landing_page"),
                    LandingPageTourModel::class.java
                )
            } catch (e: Exception) {
                null
            }
    }

}
