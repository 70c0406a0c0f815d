/*
 * Observes LiveData values for FormAddTenantActivity, with the selector fixed at construction
 * choosing how each value is handled. Raw API responses are passed to the view model or the
 * activity. True flags move the form pager forward or trigger saving. A successful StatusResponse
 * ends the flow by tracking the submission, showing a toast and finishing with RESULT_OK.
 */
package unnamed

import android.app.Activity.RESULT_OK
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.MamiPayTracker
import com.dormelor.pay.ui.activities.FormAddTenantActivity

class FormAddTenantObserver(private val activity: FormAddTenantActivity, private val selector: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (selector) {
            0 -> {
                // The `!!` throws if a null response is emitted.
                val response = o as ApiResponse?
                activity.viewModel.handleDetailRoomResponse(response!!)
            }
            1 -> {
                // Comparing against true means null, false or any non-Boolean value does nothing.
                if (o == true) {
                    // Swiping is enabled before the page moves to the next index; for example,
                    // current item 1 becomes 2.
                    activity.binding.formViewPager.setSwipePagingEnabled(true)
                    activity.binding.formViewPager.setCurrentItem(activity.binding.formViewPager.currentItem + 1)
                }
            }
            2 -> {
                if (o == true) {
                    activity.viewModel.saveData()
                }
            }
            3 -> {
                val response = o as ApiResponse?
                if (response != null) {
                    activity.handleApiResponse(response)
                }
            }
            4 -> {
                val response = o as ApiResponse?
                if (response != null) {
                    activity.handleApiResponse(response)
                }
            }
            5 -> {
                val response = o as ApiResponse?
                activity.viewModel.handleResponseSaveData(response!!)
            }
            else -> {
                // Every selector outside 0 to 5 expects a non-null StatusResponse, and the cast
                // throws otherwise.
                val response = o as StatusResponse
                // A false status does nothing here, so the activity stays open.
                if (response.status) {
                    MamiPayTracker.trackEvent(
                        activity,
                        "[Owner] Tambah Penyewa Submitted",
                        activity.viewModel.generateAddTenantParams()
                    )
                    activity.showToast("Sukses tambah anak kos")
                    activity.setResult(RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}
