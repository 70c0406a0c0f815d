/*
 * Reads the landing page JSON from remote config, parses it into a LandingPageModel and posts the
 * result to the onboarding view model's LiveData.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.models.LandingPageModel
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeOnBoardingViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager

class LoadLandingPageAction(
    val viewModel: MamiPrimeOnBoardingViewModel
) {

    suspend operator fun invoke() {
        // postValue rather than setValue lets invoke run off the main thread; observers receive
        // the value later on the main thread.
        viewModel.landingPageModel.postValue(try {
            GSONManager.fromJson(RemoteConfig.getString("mamiprime_landing_page"), LandingPageModel::class.java)
        } catch (e: Exception) {
            // Any lookup or parse failure posts null instead of throwing, so observers of
            // landingPageModel must handle a null model.
            null
        })
    }
}
