/*
 * Applies LiveData updates from the view model to the all-kos-type screen, with one observer per
 * stream chosen by caseIndex. Case 0 and the default case show or hide the load-more shimmer and
 * the main loading view from a nullable Boolean. Cases 1, 3 and 5 pass API responses back to the
 * view model's handlers. Cases 2, 4 and 6 take typed responses to update paging, open the booking
 * form or start a booking. A null value in cases 1 to 6 is ignored.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.networks.responses.KosTypeResponse
import com.weldelin.dabang.ui.activities.AllKosTypeActivity

class AllKosTypeObserver(
    private val activity: AllKosTypeActivity,
    private val caseIndex: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (caseIndex) {
            0 -> {
                // A null value counts as not loading, so the shimmer is hidden.
                val isLoading = it as Boolean? ?: false
                activity.binding.allKosTypeLoadMoreShimmerView.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }
            1 -> (it as ApiResponse?)?.let { apiResponse ->
                activity.viewModel.handleKosTypeApiResponse(apiResponse)
            }
            2 -> (it as KosTypeResponse?)?.let { kosTypeResponse ->
                activity.viewModel.isHasMore = kosTypeResponse.pagination?.hasMore ?: false
                activity.bindAnotherKosTypeView(kosTypeResponse.kosts)
            }
            // Cases 3 and 5 expect the core network ApiResponse, not the v3 type used in case 1;
            // pairing a caseIndex with the wrong LiveData throws ClassCastException.
            3 -> (it as com.weldelin.dabang.lib.core.network.responses.ApiResponse?)?.let { apiResponse ->
                activity.viewModel.handleRoomBookingApiResponse(apiResponse)
            }
            4 -> (it as PreviewLoaderResponse?)?.let {
                activity.intoBookingFormFromSelection(it)
            }
            5 -> (it as com.weldelin.dabang.lib.core.network.responses.ApiResponse?)?.let { apiResponse ->
                activity.viewModel.handlePropertyDetailApiResponse(apiResponse)
            }
            6 -> {
                (it as PropertyResponse?)?.let { response ->
                    response.story?.let { roomEntity ->
                        activity.viewModel.selectedRoomEntity = roomEntity
                        // The entity is stored first, then bookingAction receives
                        // viewModel.selectedRoomId; a response without a story does nothing.
                        activity.bookingAction(activity.viewModel.selectedRoomId)
                    }
                }
            }
            else -> {
                // Any caseIndex outside 0 to 6 drives the main loading view, and null again hides
                // it.
                val isLoading = it as Boolean? ?: false
                activity.binding.mainLoadingView.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }
}
