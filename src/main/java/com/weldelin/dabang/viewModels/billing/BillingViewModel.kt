/*
 * Holds the billing screen's filters (room, month and year, and rent type) and builds a
 * BillingRequest from them on each read. processIntent seeds the date from the current calendar
 * and fills rents from two parallel string arrays, picking the first entry. It then resolves the
 * room in one of two ways: from a property_id query parameter through a room detail request, or
 * from the first approved room in the list. Both requests report LOADING, SUCCESS and ERROR
 * through LiveData. The matching handle methods map those states onto roomLoading view states,
 * select the room and publish its name, then set isFirstRoomLoaded.
 */
package com.weldelin.dabang.viewModels.billing

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.dabang.views.BillingFilterKosCV
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.mamipay.responses.DetailRoomResponse
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.helper.extensions.formatToStringNumber
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.BillingManagementDataSource
import com.weldelin.dabang.networks.responses.billing.BillingRequest
import com.weldelin.dabang.networks.responses.billing.RoomListResponse
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFilterBottomDialog
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource
import org.json.JSONObject
import java.util.Calendar

class BillingViewModel : MamiViewModel() {
    var selectedKost: RoomModel? = null
    var selectedRentType: FilterModel? = null

    var selectedPaidBillingFilter: String? = PaidBillingFilterBottomDialog.PaidBillingFilter.ALL.filterId

    var changeTabCount = 0

    var typePage = 0

    @VisibleForTesting
    var propertyIdFromScheme: String? = null

    var isFromDeeplink = false

    var isFromWebView = false

    val kostName: MutableLiveData<String> = mutableLiveDataOf()

    /**
     * Month is 1-based: processIntent adds DEFAULT_MONTH to Calendar.MONTH, which counts from 0,
     * so March gives 1 + 2 = 3.
     */
    var month = DEFAULT_MONTH

    var year = DEFAULT_YEAR

    /**
     * processIntent sets this to the current year plus one; DEFAULT_YEAR only holds before that
     * call.
     */
    var maxYear = DEFAULT_YEAR

    val selectedMonthYear: MutableLiveData<String> = mutableLiveDataOf()

    val rentTypeName: MutableLiveData<String> = mutableLiveDataOf()

    var statusRoomListResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    var roomLoading: MutableLiveData<BillingFilterKosCV.ViewState> = mutableLiveDataOf()

    var rents: ArrayList<FilterModel> = arrayListOf()

    /**
     * Built fresh on every read, so it always reflects the current filters; room id, title and
     * rent key stay null until a room and a rent type are chosen.
     */
    val billingRequest: BillingRequest get() = BillingRequest(selectedKost?.id, selectedKost?.roomTitle, month, year, selectedRentType?.key)

    val isFirstRoomLoaded: MutableLiveData<Boolean> = mutableLiveDataOf()

    val detailRoomApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    @VisibleForTesting
    fun getDetailRoomResponse(response: ApiResponse): DetailRoomResponse {
        val urlPath = response.data?.first?.url?.path
        val dataResponse = if (response.baseResponse?.data != null) {
            // A blank decoded string falls back to decoding the raw base data; with no base data
            // the empty string reaches JSONObject, which throws to the caller.
            response.dataResponse.takeUnless { it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
        } else {
            ""
        }

        return GSONManager.fromJson(JSONObject(dataResponse), DetailRoomResponse::class.java, urlPath)
    }

    @VisibleForTesting
    fun getRoomListResponse(response: ApiResponse): RoomListResponse {
        val urlPath = response.data?.first?.url?.path
        val dataResponse = if (response.baseResponse?.data != null) {
            response.dataResponse.takeUnless { it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
        } else {
            ""
        }

        return GSONManager.fromJson(JSONObject(dataResponse), RoomListResponse::class.java, urlPath)
    }

    @VisibleForTesting
    fun loadRoomDetail(roomId: Int) {
        disposables.add(
            RoomDataSource().getDetailRoom(roomId, detailRoomApiResponse)
        )
    }

    fun handleDetailRoomResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                roomLoading.value = BillingFilterKosCV.ViewState.LOADING
            }

            StatusApiResponse.SUCCESS -> {
                println("Executed handleSuccessDetailRoomResponse <> $response")
                // Parsing happens inside the when branch, so an exception here propagates instead
                // of setting an error view state.
                val detailKostResponse = getDetailRoomResponse(response)

                // On success the fetched room becomes the filter, and isFirstRoomLoaded is false
                // when the response carried no room.
                if (detailKostResponse.status) {
                    roomLoading.value = BillingFilterKosCV.ViewState.SUCCESS
                    setFilterKost(detailKostResponse.room)
                    isFirstRoomLoaded.value = selectedKost != null
                } else {
                    roomLoading.value = BillingFilterKosCV.ViewState.ERROR

                    selectedKost = null
                }
            }

            StatusApiResponse.ERROR -> {
                roomLoading.value = BillingFilterKosCV.ViewState.ERROR

                message.value = response.errorMessage ?: LOAD_ROOM_DETAIL_ERROR_MESSAGE
            }
        }
    }

    fun handleResponseRoomList(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                roomLoading.value = BillingFilterKosCV.ViewState.LOADING
            }

            StatusApiResponse.SUCCESS -> {
                val roomListResponse = getRoomListResponse(response)

                if (roomListResponse.isStatus) {
                    roomLoading.value = BillingFilterKosCV.ViewState.SUCCESS
                    // Only the first entry of the one-item page is used; a null or empty list
                    // selects no room, and isFirstRoomLoaded becomes false.
                    setFilterKost(roomListResponse.data?.getOrNull(0))
                    isFirstRoomLoaded.value = selectedKost != null
                } else {
                    roomLoading.value = BillingFilterKosCV.ViewState.ERROR

                    selectedKost = null
                }
            }

            StatusApiResponse.ERROR -> {
                roomLoading.value = BillingFilterKosCV.ViewState.ERROR

                message.value = response.errorMessage ?: ApplicationProvider.context.getString(R.string.msg_error_get_property_list)
            }
        }
    }

    @VisibleForTesting
    fun loadRoomList() {
        disposables.add(
            BillingManagementDataSource().rooms(1, 0, STATUS_APPROVE, statusRoomListResponse)
        )
    }

    fun setFilterDate(selectedMonth: Int, selectedYear: Int) {
        month = selectedMonth
        year = selectedYear

        // Publishes the year first, then the month passed through formatToStringNumber, joined by
        // a dash.
        selectedMonthYear.value = "$selectedYear-${selectedMonth.formatToStringNumber()}"
    }

    fun setFilterKost(data: RoomModel? = null) {
        selectedKost = data

        kostName.value = data?.roomTitle
    }

    fun setFilterRentType(selectedType: FilterModel) {
        // The all key is matched case-insensitively and relabelled with the generic rent title;
        // its key is kept, so billingRequest still sends it.
        val rentType: FilterModel = if (ALL_TYPE.equals(selectedType.key, false)) {
            FilterModel(ApplicationProvider.context.getString(R.string.title_price_rent), selectedType.key)
        } else {
            selectedType
        }

        selectedRentType = rentType

        rentTypeName.value = rentType.value
    }

    fun processIntent(intent: Intent) {
        propertyIdFromScheme = intent.data?.getQueryParameter(KEY_QUERY_PROPERTY_ID)
        typePage = intent.extras?.getInt("extra_type") ?: 0
        month = DEFAULT_MONTH + Calendar.getInstance().get(Calendar.MONTH)
        year = Calendar.getInstance().get(Calendar.YEAR)
        // maxYear lets the date picker reach one year past the current year.
        maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        setFilterDate(month, year)

        rents = arrayListOf()
        val rentKeys = ApplicationProvider.context.resources.getStringArray(R.array.array_billing_rent_key)
        val rentValues = ApplicationProvider.context.resources.getStringArray(R.array.array_billing_rent_value)
        // Keys and values are paired by index, and keys beyond the value array are dropped: three
        // keys with two values give two rent types.
        rentKeys.forEachIndexed { index, key ->
            if (index < rentValues.size) {
                rents.add(FilterModel(rentValues[index], key))
            }
        }

        if (!rents.isEmpty()) {
            // The first rent type becomes the default filter and sets rentTypeName.
            setFilterRentType(rents[0])
        }

        // Any intent action at all counts as a deeplink launch.
        isFromDeeplink = intent.action != null

        isFromWebView = intent.getBooleanExtra("is_from_web_view", false)

        if (!propertyIdFromScheme.isNullOrEmpty()) {
            // A property_id that is not a number makes this request room 0.
            loadRoomDetail(propertyIdFromScheme?.toIntOrNull() ?: 0)
        } else {
            loadRoomList()
        }
    }

    companion object {
        const val DEFAULT_MONTH = 1

        const val DEFAULT_YEAR = 2015

        const val KEY_QUERY_PROPERTY_ID = "property_id"

        const val LOAD_ROOM_DETAIL_ERROR_MESSAGE = "Gagal mendapatkan detail kosan"

        const val STATUS_APPROVE = "approve"

        const val ALL_TYPE = "all"
    }
}
