/*
 * Reacts to LiveData changes for the room-update screen, and the constructor's switchCase decides
 * what the value is. Case 0 treats it as a nullable loading flag and toggles the activity's
 * loading view. Any other case treats it as an ApiResponse and mirrors its status into the view
 * model's isLoading value. On success it parses the body into an UpdateRoomResponse. A positive
 * response shows the server message and then reports success to the activity, while any other
 * parsed result shows its messages as a toast.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.networks.responses.UpdateRoomResponse
import com.dormelor.pay.ui.activities.FormUpdateRoomActivity
import org.json.JSONObject

class FormUpdateRoomObserver(private val activity: FormUpdateRoomActivity, private val switchCase: Int) :
    Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (switchCase) {
            0 -> {
                // A null value counts as not loading, so the view is hidden.
                val isLoading = data as Boolean?
                activity.binding.loadingView.visibility = if (isLoading == true) View.VISIBLE else View.GONE
            }
            else -> {
                val apiResponse = data as ApiResponse?
                apiResponse ?: return
                // A response whose status is null makes the non-null assertion throw.
                when (apiResponse.status!!) {
                    StatusApiResponse.LOADING -> {
                        activity.viewModel.isLoading.value = true
                    }
                    StatusApiResponse.SUCCESS -> {
                        // Loading is cleared before parsing, so every return below still leaves
                        // the loading flag false.
                        activity.viewModel.isLoading.value = false
                        val newDataResponse =
                            apiResponse.baseResponse?.data?.let { dataResponseEncode ->
                                val dataResponse = apiResponse.dataResponse
                                // A ready, non-blank body is preferred; otherwise the encoded base
                                // data is decoded. With no base data nothing is parsed.
                                if (dataResponse != null && dataResponse.isNotBlank()) dataResponse
                                else ApiResponse.decodeDataResponse(dataResponseEncode)
                            } ?: return
                        // The JSONObject constructor throws if the chosen text is not a JSON
                        // object, so no status is checked in that case.
                        val updateRoomResponse = GSONManager.fromJson(
                            JSONObject(newDataResponse),
                            UpdateRoomResponse::class.java, apiResponse.data?.first?.url?.path
                        )
                        if (updateRoomResponse?.status == true) {
                            activity.showMessageFromServer(updateRoomResponse)
                            activity.successUpdate()
                        } else {
                            activity.showToast(updateRoomResponse?.messages.toString())
                        }
                    }
                    StatusApiResponse.ERROR -> {
                        activity.viewModel.isLoading.value = false
                        activity.showToast("Gagal mengubah data kamar")
                    }
                }
            }
        }
    }
}
