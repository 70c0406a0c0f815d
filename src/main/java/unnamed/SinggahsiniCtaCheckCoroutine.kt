package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.networks.responses.CTASinggahsiniResponse
import com.weldelin.dabang.viewModels.OwnerAdsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Body of OwnerAdsViewModel.checkShowSinggahsiniCTA: asks for the owner's Singgahsini CTA and
 * shows the entry point view only when the CTA says so and the ads page lists kos. Any failure
 * hides it.
 */
class SinggahsiniCtaCheckCoroutine(private val viewModel: OwnerAdsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (!viewModel.isKosAdsType()) throw IllegalArgumentException()
            val response = RxHelper.awaitRxV3(
                FetchCtaPopupLambda(null, null),
                CtaPopupResponseParser(1, null)
            ) as CTASinggahsiniResponse?
            viewModel.showSSEntryPointView.postValue(response?.ctaSinggahsiniId?.displayStatus == true)
        } catch (exception: Exception) {
            viewModel.showSSEntryPointView.postValue(false)
        }
    }
}
