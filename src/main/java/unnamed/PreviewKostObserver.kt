/*
 * Routes LiveData emissions from the kost booking preview to the activity and its view model. A
 * booking result sets the review flag, returns the booking data to the caller and closes the
 * activity. An error message opens either a flash-sale modal or a toast. Other emissions toggle
 * loading, pass API responses to view-model handlers or report that stories have loaded.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.booking.entities.ResultBookingEntity
import com.weldelin.dabang.feature.booking.networks.response.ResultBookingResponse
import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity
import com.weldelin.dabang.feature.booking.viewModels.PreviewKostViewModel
import com.weldelin.dabang.lib.core.library.PlayStoreReviewManager
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV

class PreviewKostObserver(
    val activity: PreviewKostActivity,
    val action: Int
) : Observer<Any?> {

    // The action value selects which LiveData of the activity this observer handles.
    override fun onChanged(obj: Any?) {
        when (action) {
            0 -> {
                val response = obj as ResultBookingResponse?
                if (response != null) {
                    // The flag on the shared PlayStoreReviewManager is set before the activity
                    // finishes.
                    PlayStoreReviewManager.isReviewNeeded = true
                    val data: ResultBookingEntity? = response.data
                    val intent = Intent()
                    intent.putExtra("extra_booking_response", data)
                    // The booking data goes back to the caller under
                    // "extra_booking_response".
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            1 -> {
                val message = obj as String?
                if (message.equals("flash_sale_terminated", ignoreCase = true)) {
                    // The modal's content comes from PreviewKostLambda with action 3.
                    val modal = DefaultModalCV.create(PreviewKostLambda(activity, 3))
                    modal.show(activity.supportFragmentManager, null)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    activity.binding.previewBookingToastCV.bind(PreviewKostComponentLambda(message!!, activity, 1) as ToastCV.State.() -> Unit)
                    val previewBookingToastCV: ToastCV = activity.binding.previewBookingToastCV
                    previewBookingToastCV.visible()
                }
            }
            2 -> {
                val loading = obj as Boolean?
                val loadingView: View = activity.binding.loadingView
                loadingView.visibility = if (loading!!) View.VISIBLE else View.GONE
            }
            3 -> {
                val response = obj as ApiResponse?
                val viewModel: PreviewKostViewModel = activity.viewModel
                viewModel.handleKosStoriesResponse(response!!)
            }
            4 -> {
                val response = obj as ApiResponse?
                val viewModel: PreviewKostViewModel = activity.viewModel
                viewModel.handleKosRulesResponse(response!!)
            }
            5 -> {
                // Only true triggers the stories callback, and false is ignored.
                if (obj as Boolean) {
                    activity.onCheckStoriesLoaded()
                }
            }
            else -> {
                // Every action above 5 is handled as the response to posting the booking.
                val response = obj as ApiResponse?
                val viewModel: PreviewKostViewModel = activity.viewModel
                viewModel.handlePostBookingApiResponse(response!!)
            }
        }
    }
}
