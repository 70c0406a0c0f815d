/*
 * Holds voucher input state for the booking flow, sends the typed code to the apply-voucher
 * endpoint and turns the response into loading, error and result LiveData. loadApplyVoucher passes
 * voucherApiResponse to the data source as the target for request states. The activity observes
 * that LiveData and calls handleApplyVoucherApiResponse, which decodes the body through
 * getVoucherResponse. processIntent fills the room and tenant context from launch extras, and
 * trackUseVoucherClicked reports the code together with that context.
 */
package com.weldelin.dabang.feature.booking.viewModels

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.extensions.nullIfEmpty
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.booking.models.BookingTenantModel
import com.weldelin.dabang.feature.booking.networks.BookingVoucherDataSource
import com.weldelin.dabang.feature.booking.networks.response.BookingVoucherResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import kotlin.collections.firstOrNull
import kotlinx.coroutines.Job
import org.json.JSONObject

class InputVoucherViewModel : MamiViewModel() {

    val voucherApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val voucherResponse: MutableLiveData<BookingVoucherResponse> = mutableLiveDataOf()
    val errorMessage: MutableLiveData<String> = mutableLiveDataOf()

    /**
     * The activity sets this on each text change; an empty value means no request is sent.
     */
    var typedVoucherCode: String = ""
    /**
     * Holds the first status code of a not-found lookup and is reset to null on a found one; ERROR
     * responses leave it unchanged.
     */
    var voucherStatusCode: Int? = null

    var bookingTenant: BookingTenantModel? = null
    var roomDetailBooking: PreviewBookingLoaderEntity? = null
    var openTimestamp: Long = 0L
    var gpStatus: String = ""
    var roomId: Int? = null

    fun loadApplyVoucher() {
        // An empty code returns here before any request is made or loading state changes.
        if (typedVoucherCode.nullIfEmpty() == null) {
            return
        }

        // The handle returned by the data source is added to the base class's disposables.
        disposables.add(
            BookingVoucherDataSource(ApiMethod.POST).getApplyVoucher(
                promoCode = typedVoucherCode,
                orderType = VALUE_ORDER_TYPE,
                platform = VALUE_PLATFORM,
                apiResponse = voucherApiResponse
            )
        )
    }

    fun handleApplyVoucherApiResponse(response: ApiResponse) {
        // Every branch calls showLoading, so loading starts on LOADING and stops on both SUCCESS
        // and ERROR.
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                // When the body cannot be read (no base data), this returns after loading has
                // stopped, so no result and no error are emitted.
                val voucherResponse = getVoucherResponse(response) ?: return
                if (voucherResponse.isStatus) {
                    errorMessage.value = null
                    voucherStatusCode = null
                } else {
                    errorMessage.value = ERROR_MESSAGE_VOUCHER_NOT_FOUND
                    // For example, statusCode [3, 7] stores 3; a null or empty list stores null.
                    voucherStatusCode = voucherResponse.statusCode?.firstOrNull()
                }
                // The result is posted for both found and not-found vouchers, after errorMessage;
                // the activity acts only on found ones.
                this.voucherResponse.value = voucherResponse
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The server message is used when present; ERROR_MESSAGE_DEFAULT covers only a
                // null one.
                errorMessage.value = response.errorMessage ?: ERROR_MESSAGE_DEFAULT
            }
        }
    }

    fun processIntent(intent: Intent) {
        // Missing extras fall back to 0 for the timestamp and the room id, so roomId is never null
        // after this call.
        openTimestamp = intent.getLongExtra("extra_open_timestamp", 0L)
        roomId = intent.getIntExtra("extra_room_id", 0)
        gpStatus = intent.getStringExtra("extra_gp_status").orEmpty()
        // From API 33 the typed getParcelableExtra overload is used, and older versions use the
        // deprecated untyped one; both give null when the extra is absent.
        bookingTenant = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_booking_tenant", BookingTenantModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<BookingTenantModel>("extra_booking_tenant")
        }
        roomDetailBooking = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_room_detail_booking", PreviewBookingLoaderEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<PreviewBookingLoaderEntity>("extra_room_detail_booking")
        }
    }

    fun trackUseVoucherClicked(context: Context): Job =
        CoreTracking.safeLaunch(CoroutineHelper.defaultDispatcher) {
            CoreTracking.trackEvent(
                context,
                "Use Voucher Clicked",
                hashMapOf<String, Any?>(
                    "voucher_code" to typedVoucherCode,
                    "room_id" to roomId,
                    "goldplus_status" to gpStatus
                )
            )
        }

    @VisibleForTesting
    fun getVoucherResponse(response: ApiResponse): BookingVoucherResponse? {
        val decodedDataResponse = response.baseResponse?.data?.let {
            // The pre-decoded data string is used when it is not blank, and the base response data
            // is decoded only as a fallback. With no base data no voucher is returned.
            response.dataResponse.takeUnless { it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(it)
        } ?: return null

        // JSONObject throws JSONException if the decoded string is not a JSON object.
        val json = JSONObject(decodedDataResponse)

        // The path of the URL in the first element of data is passed to GSONManager with the JSON;
        // it is null when data or its URL is missing.
        val contentless = response.data?.first?.url?.path

        return GSONManager.fromJson(json, BookingVoucherResponse::class.java, contentless)
    }

    companion object {
        const val VALUE_PLATFORM = "android"
        const val VALUE_ORDER_TYPE = "booking_room_detail"
        const val ERROR_MESSAGE_DEFAULT = "Failed load Data"
        const val ERROR_MESSAGE_VOUCHER_NOT_FOUND = "Kode voucher tidak ditemukan"
    }
}
