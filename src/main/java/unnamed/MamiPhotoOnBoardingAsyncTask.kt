package unnamed

import com.weldelin.dabang.core.mamipay.helpers.MAMI_PHOTO_LANDING_PAGE
import com.weldelin.dabang.feature.mamiphoto.models.LandingPageModel
import com.weldelin.dabang.feature.mamiphoto.viewModels.MamiPhotoOnBoardingViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the MamiPhoto landing page from remote config into the view model, as LandingPageTourLoader does for
 * MamiTour; a read or parse failure leaves null.
 */
class MamiPhotoOnBoardingAsyncTask(
    val viewModel: MamiPhotoOnBoardingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.landingPageModel.value =
            try {
                GSONManager.fromJson(RemoteConfig.getString(MAMI_PHOTO_LANDING_PAGE), LandingPageModel::class.java)
            } catch (e: Exception) {
                null
            }
    }
}
