/*
 * Applies one visitor statistics API result to the report view model so that visitor pages
 * accumulate across loads. Loading shows a spinner only when a fresh list is due. Success parses
 * the JSON payload, appends its visitors to the current list or to an empty response after a
 * reset, and posts the result. Errors go to the view model's handler. The isNeedResetListVisitor
 * flag decides whether a load starts over, and the first success clears it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.mamiads.entities.VisitorEntity
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumStatisticVisitorResponse
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import kotlinx.coroutines.CoroutineScope

class PremiumVisitorResultHandler(
    private val apiResponse: ApiResponse,
    private val detailViewModel: DetailReportClickViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                if (detailViewModel.isNeedResetListVisitor) detailViewModel.showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                // On success both balance flags are set to the fixed pair false/true, whatever the
                // payload holds.
                detailViewModel.isNoVisitorBalanceLessThan5000 = false
                detailViewModel.isNoVisitorBalanceMoreThan5000 = true
                // When a reset is pending, the flag is cleared and an empty response becomes the
                // base, so earlier pages are dropped. Otherwise the last posted value is the base.
                val current: PremiumStatisticVisitorResponse? = if (detailViewModel.isNeedResetListVisitor) {
                    detailViewModel.isNeedResetListVisitor = false
                    PremiumStatisticVisitorResponse()
                } else {
                    detailViewModel.premiumStatisticVisitorResponse.value
                }

                // The JSON string comes from the first component of the data pair's second
                // element. A null anywhere along that chain throws NullPointerException.
                val json: String = apiResponse.data?.second?.component1()!!
                val new: PremiumStatisticVisitorResponse? = GSONManager.fromJson(
                    json, PremiumStatisticVisitorResponse::class.java
                )
                // If the new page has visitors, they are appended after the current ones, with
                // every other field taken from the new page. For example, 10 held plus 5 new posts
                // 15. An empty or missing page keeps the current response and clears its
                // pagination's third field. If there is no current value either, null is posted.
                val merged: PremiumStatisticVisitorResponse? = new?.takeIf { !it.visitors.isNullOrEmpty() }?.let { r ->
                    val list: MutableList<VisitorEntity> = current?.visitors.orEmpty().toMutableList()
                        .apply { addAll(r.visitors.orEmpty()) }
                    r.copy(visitors = list)
                } ?: current?.let { previous ->
                    // keeps the first two pagination fields and clears the third
                    previous.copy(pagination = previous.pagination?.let { it.copy(it.component1(), it.component2(), null) })
                }
                with(detailViewModel) {
                    hasLoadVisitor = false
                    // postValue delivers the updates on the main thread, whichever thread runs
                    // this block.
                    isLoading.postValue(false)
                    (premiumStatisticVisitorResponse as MutableLiveData<PremiumStatisticVisitorResponse?>).postValue(merged)
                }
            }
            // Error results are passed on whole, and the view model reads the codes.
            StatusApiResponse.ERROR -> detailViewModel.handleVisitorErrorCode(apiResponse)
        }
    }
}
