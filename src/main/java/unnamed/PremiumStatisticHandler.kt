/*
 * Turns one v3 ApiResponse about premium statistics into updates on a DetailReportClickViewModel,
 * choosing the update by the response status. Loading raises the loading flag, success parses the
 * JSON payload and publishes it, and error reports either an invalid room or a message. The
 * LiveData updates go through postValue, which can be called from a background thread, and only
 * the final loader call after a success is switched onto the main dispatcher.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumStatisticResponse
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import kotlinx.coroutines.withContext

class PremiumStatisticHandler(
    private val response: ApiResponse,
    private val viewModel: DetailReportClickViewModel
) {

    suspend fun handle() {
        // Only LOADING, SUCCESS and ERROR are handled, so any other status leaves the view model
        // unchanged.
        when (this.response.status) {
            StatusApiResponse.LOADING -> this.viewModel.isLoading.postValue(true)
            StatusApiResponse.SUCCESS -> {
                // Both this and the next line throw NullPointerException if the data or the first
                // component of its second element is null.
                val pair = this.response.data!!
                val getPremiumStatistic = pair.second.component1()!!

                val premiumStatisticResponse =
                    GSONManager.fromJson(getPremiumStatistic, PremiumStatisticResponse::class.java)

                // The room type is checked for the deeplink case before the parsed response is
                // posted.
                this.viewModel.checkStatisticFromDeeplink(premiumStatisticResponse.roomType)
                this.viewModel.premiumStatisticResponse.postValue(premiumStatisticResponse)

                // Runs DetailReportPremiumStatisticLoader on the main dispatcher and suspends
                // until it returns.
                withContext(CoroutineHelper.mainDispatcher) {
                    this@PremiumStatisticHandler.viewModel.DetailReportPremiumStatisticLoader()
                }
            }

            StatusApiResponse.ERROR -> {
                // A deeplink caller gets only the invalid-room flag, and the loading flag and
                // message are left untouched in that case.
                if (this.viewModel.isFromDeeplink) {
                    this.viewModel.isRoomNotValid.postValue(true)
                } else {
                    this.viewModel.isLoading.postValue(false)
                    // The posted message is null when the response carries no error.
                    this.viewModel.message.postValue(this.response.error?.message)
                }
            }
        }
    }
}
