/*
 * Loads pages of suggested vouchers for a room and reads the booking context from the launching
 * intent. loadSuggestionVoucher marks loading and hands listVoucherApiResponse to the data source.
 * handleSuggestionVoucherListApiResponse parses each ApiResponse with getListVoucherResponse and
 * appends its vouchers to listVoucher, so successive pages build up one list. processIntent sets
 * roomId, tenantModel and previewBookingModel. Use-voucher clicks are tracked through
 * CoreTracking.safeLaunch on the default dispatcher.
 */
package com.weldelin.dabang.feature.booking.viewModels

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.models.BookingTenantModel
import com.weldelin.dabang.feature.booking.networks.BookingVoucherDataSource
import com.weldelin.dabang.feature.booking.networks.response.ListBookingVoucherResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import kotlinx.coroutines.Job
import org.json.JSONObject
import unnamed.IntentExtraHelper
import unnamed.VoucherClickTrackingCoroutine

class VoucherViewModel : BaseBookingFormViewModel() {

    val listVoucherApiResponse = mutableLiveDataOf<ApiResponse>()
    val listVoucherResponse = mutableLiveDataOf<ListBookingVoucherResponse>()
    /**
     * The handler appends to this list rather than replacing it, so it holds every page loaded so
     * far.
     */
    val listVoucher = mutableLiveDataOf<List<BookingVoucherEntity>>()

    /**
     * Derived from previewBookingModel.room.id, separately from roomId, which comes from the
     * "extra_room_id" extra.
     */
    var bookingRoomId: Int? = null
    var roomId: Int? = null

    var firstPaymentType: String? = null
    var rentCountType: String? = null
    /**
     * Falls back to "" when the extra is absent, so it is never null.
     */
    var gpStatus: String = ""

    var tenantModel: BookingTenantModel? = null
    var previewBookingModel: PreviewBookingLoaderEntity? = null

    var openTimestamp: Long = 0L
    var inputtedVoucherCode: String? = null

    fun handleSuggestionVoucherListApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                val resultResponse =
                    getListVoucherResponse(response)

                // A false status leaves both LiveData values unchanged and shows no message.
                if (resultResponse.isStatus) {

                    // Copies the current list so the new value is a separate instance; for
                    // example, 10 vouchers plus a page of 10 gives a new 20-item list.
                    val currentList = listVoucher.value?.toMutableList() ?: mutableListOf()

                    val vouchers = resultResponse.data ?: emptyList()

                    currentList.addAll(vouchers)
                    listVoucher.value = currentList
                    listVoucherResponse.value = resultResponse
                }

            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Uses ERROR_MESSAGE_DEFAULT when the error carries no message.
                message.value = response.errorMessage ?: ERROR_MESSAGE_DEFAULT
            }
        }
    }

    @VisibleForTesting
    fun getListVoucherResponse(response: ApiResponse): ListBookingVoucherResponse {
        // Uses dataResponse when it is non-blank, otherwise decodes baseResponse.data; with no
        // data an empty string reaches JSONObject.
        return GSONManager.fromJson(
            JSONObject(
                if (response.baseResponse?.data != null) {
                    when {
                        response.dataResponse?.isNotBlank() == true -> response.dataResponse
                        else -> ApiResponse.decodeDataResponse(response.baseResponse?.data.orEmpty())
                    }
                } else ""
            ),
            ListBookingVoucherResponse::class.java,
            response.data?.first?.url?.path
        )
    }


    /**
     * The roomId parameter shadows the property, which is not updated here, and page is passed
     * through unchanged.
     */
    fun loadSuggestionVoucher(page: Int, roomId: Int) {
        // Sets isLoading directly; the later LOADING status calls showLoading as well.
        isLoading.value = true
        disposables.add(
            BookingVoucherDataSource().getBookingVoucherList(
                roomId, page, listVoucherApiResponse
            )
        )
    }

    fun processIntent(intent: Intent) {
        roomId = intent.getIntExtra("extra_room_id", 0)
        firstPaymentType = intent.getStringExtra("extra_first_payment_type")

        rentCountType = intent.getStringExtra("extra_rent_count_type")

        gpStatus = intent.getStringExtra("extra_gp_status") ?: ""

        // From API 33 (TIRAMISU) the IntentExtraHelper getter is used; older versions call the
        // untyped getParcelableExtra with the "extra_booking_tenant" key.
        tenantModel = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> IntentExtraHelper.getBookingTenantModel(
                intent
            )

            else -> intent.getParcelableExtra("extra_booking_tenant")
        }

        previewBookingModel = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> IntentExtraHelper.getPreviewBookingLoaderEntity(
                intent
            )

            else -> intent.getParcelableExtra("extra_room_detail_booking")
        }

        // Null when the preview model or its room is missing.
        bookingRoomId = previewBookingModel?.room?.id
    }

    /**
     * Returns the launched Job. errorCode defaults to null, and the last argument passed to
     * VoucherClickTrackingCoroutine is always null here.
     */
    fun trackUseVoucherClicked(
        context: Context,
        voucherCode: String?,
        voucherId: Int?,
        errorCode: Int? = null
    ): Job = CoreTracking.safeLaunch(
        CoroutineHelper.defaultDispatcher,
        VoucherClickTrackingCoroutine(this, context, voucherId, voucherCode, errorCode, null)
    )


    companion object {
        const val ERROR_MESSAGE_DEFAULT = "Failed load Data"
    }
}
