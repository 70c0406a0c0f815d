/*
 * Backs a kost picker that loads approved rooms from the billing data source in pages of ten and
 * publishes them through LiveData. process reads the preselected room from the intent extras,
 * hides loading, clears the empty flag and requests the first page at offset 0. The data source
 * reports LOADING, SUCCESS or ERROR states into statusRoomListApiResponse. handleResponseRoomList
 * turns each state into a loading toggle, a rooms update or an error message.
 */
package com.weldelin.dabang.viewModels.billing

import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.BillingManagementDataSource
import com.weldelin.dabang.networks.responses.billing.RoomListResponse
import org.json.JSONObject

class BillingFilterKostViewModel : MamiViewModel() {
    var selectedKost: RoomModel? = null
    var roomResponse: RoomListResponse? = null
    var isLoadMore = false

    /**
     * Offset of the page last requested; loadRoomList writes it and loadRoomListAPI reads it, so
     * they must run in that order.
     */
    var offset = 0

    var isEmptyView: MutableLiveData<Boolean> = mutableLiveDataOf()

    val statusRoomListApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    val rooms: MutableLiveData<ArrayList<RoomModel>> = mutableLiveDataOf()

    @VisibleForTesting
    fun getRoomListResponse(response: ApiResponse): RoomListResponse {
        // Passed to GSONManager along with the JSON; it is null when the response carries no
        // request URL.
        val urlPath = response.data?.first?.url?.path
        // Falls back to decoding the raw data when no decoded response is available
        val dataResponse = if (response.baseResponse?.data != null) {
            response.dataResponse.takeUnless { it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
        } else {
            ""
        }

        // With no base data the empty string reaches JSONObject, which throws;
        // handleSuccessRoomResponse catches that and shows the generic error.
        return GSONManager.fromJson(JSONObject(dataResponse), RoomListResponse::class.java, urlPath)
    }

    fun handleResponseRoomList(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }

            StatusApiResponse.SUCCESS -> {
                handleSuccessRoomResponse(response)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)

                message.value = response.errorMessage ?: ApplicationProvider.context.getString(R.string.msg_error_get_property_list)
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessRoomResponse(response: ApiResponse) {
        // Any parsing failure ends here: loading is hidden, the generic property-list error is
        // shown, and rooms and roomResponse keep their earlier values.
        val roomListResponse = try {
            getRoomListResponse(response)
        } catch (e: Exception) {
            showLoading(false)
            message.value = ApplicationProvider.context.getString(R.string.msg_error_get_property_list)
            return
        }

        if (roomListResponse.isStatus) {
            roomResponse = roomListResponse

            rooms.value = roomListResponse.data
        } else {
            // A status of false keeps the previous rooms; the server's meta message is preferred
            // over the generic text when present.
            message.value = roomListResponse.meta.message ?: ApplicationProvider.context.getString(R.string.msg_error_get_property_list)
        }

        // Loading is hidden on both branches of the status check, but only after rooms or message
        // has been set.
        showLoading(false)
    }

    fun loadRoomList(offset: Int) {
        // A fresh load at offset 0 clears the tracked subscriptions first; requests for later
        // pages are added alongside any that are still running.
        if (offset == 0) {
            disposables.clear()
        }

        this.offset = offset

        loadRoomListAPI()
    }

    @VisibleForTesting
    fun loadRoomListAPI() {
        // Requests LIMIT (10) approved rooms starting at the current offset, so offset 20 asks for
        // rooms 21 to 30.
        disposables.add(BillingManagementDataSource().rooms(LIMIT, offset, STATUS_APPROVE, statusRoomListApiResponse))
    }

    @VisibleForTesting
    fun initKos(bundle: Bundle?): RoomModel? {
        // The billing-filter JSON key wins over the generic JSON key; if neither string is present
        // the parcelable under extra_data is returned, and malformed JSON yields null rather than
        // throwing.
        val kostString = if (bundle?.containsKey("global_extra_json_billing_filter_kost") == true) {
            bundle.getString("global_extra_json_billing_filter_kost")
        } else if (bundle != null) {
            bundle?.getString("extra_data_json")
        } else {
            null
        }

        if (kostString == null) {
            return bundle?.getParcelable("extra_data")
        }

        return try {
            GSONManager.fromJson(kostString, RoomModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun process(intent: Intent) {
        // The preselected room is read before the first page is requested, and loadRoomList(0)
        // also clears any earlier requests.
        selectedKost = initKos(intent.extras)

        showLoading(false)

        isEmptyView.value = false

        loadRoomList(0)
    }

    companion object {
        const val LIMIT = 10

        const val STATUS_APPROVE = "approve"
    }
}
