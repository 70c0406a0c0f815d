/*
 * Holds a property read from an intent and a list of price models, and derives every value the
 * booking payment screen shows from the price at selectedFilterIdx, or at index 0 when none is
 * selected. Two requests post their ApiResponse into LiveData: getPriceComponent for the
 * additional price and getRoomDetailBooking for the room booking detail. The two handle methods
 * map LOADING, SUCCESS and ERROR to the loading flag, the parsed-response LiveData or message.
 * processIntent must run before getPriceComponent, or the request uses id 0. The price getters
 * return null or their defaults until updateMasterDetailPaymentList supplies prices.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.models.TenantBookingAdditionalPriceModel
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingRentCountModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.InputBookingDataSource
import com.weldelin.dabang.networks.remoteDataSource.UserBookingDetailDataSource
import com.weldelin.dabang.networks.responses.BookingAdditionalPriceResponse
import com.weldelin.dabang.viewModels.property.BasePropertyViewModel
import com.weldelin.dabang.views.components.ItemTenantAdditionalPriceCV
import com.dormelor.pay.models.FilterBookingModel

import org.json.JSONObject

class BookingPaymentEstimationViewModel : BasePropertyViewModel() {

    var propertyEntity: PropertyEntity? = null
    var selectedFilterIdx: Int? = null
    var isDailyType: Boolean? = null
    /**
     * One entry per rent duration, which selectedFilterIdx indexes into.
     */
    var masterDetailPaymentList: List<TenantBookingAdditionalPriceModel> = mutableListOf()
    var filterList = mutableListOf<FilterBookingModel>()
    val additionalPriceApiResponse = mutableLiveDataOf<ApiResponse>()
    val additionalPriceResponse = mutableLiveDataOf<BookingAdditionalPriceResponse>()
    var roomBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val roomBookingResponse = mutableLiveDataOf<PreviewLoaderResponse>()

    /**
     * Returns null when there is no current price or it has no additionals; otherwise it returns
     * one State per additional, each with the given dot visibility.
     */
    fun getAdditionalPriceItemStateList(
        isVisibleDot: Boolean? = true
    ) = getCurrentPrice()?.additionals?.map {
        ItemTenantAdditionalPriceCV.State().apply {
            this.isVisibleDot = isVisibleDot
            priceLabel = it.priceLabel
            priceName = it.name
        }
    }

    fun getAdminPrice(isNextPayment: Boolean) = if (isNextPayment) getCurrentPrice()?.nextPaymentAdminFeeLabel else getCurrentPrice()?.originalAdminFeeLabel

    /**
     * When dataResponse is blank, the payload comes from decoding baseResponse.data; otherwise
     * dataResponse is used. A null baseResponse.data becomes an empty string, which JSONObject
     * rejects with a JSONException. The request URL path is passed along to GSONManager.
     */
    @VisibleForTesting
    fun getBookingAdditionalPriceResponse(response: ApiResponse): BookingAdditionalPriceResponse = GSONManager.fromJson(
        JSONObject(
            response.baseResponse?.data?.let {
                if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it) else response.dataResponse
            }.orEmpty()
        ), BookingAdditionalPriceResponse::class.java, response.data?.first?.url?.path
    )

    /**
     * A null property or isBooking false both give the chat title.
     */
    fun getButtonText(): String {
        return if (propertyEntity?.isBooking == true) {
            ApplicationProvider.context.getString(R.string.action_submit_rent)
        } else {
            ApplicationProvider.context.getString(com.dormelor.pay.R.string.title_chat)
        }
    }

    /**
     * The selected price's type is compared as a string, so a missing type becomes "null". The
     * method returns the first rentCount with that durationUnit, or null when there are no booking
     * terms or no match.
     */
    fun getCurrentMinRentCount(): BookingRentCountModel? {
        val type = masterDetailPaymentList.getOrNull(selectedFilterIdx ?: 0)?.type.toString()
        return getKosBookingStaySettings()?.rentCount?.filter {
            it.durationUnit == type
        }?.getOrNull(0)
    }

    // Price of the selected filter, or the first one when nothing is selected
    fun getCurrentPrice() = masterDetailPaymentList.getOrNull(selectedFilterIdx ?: 0)

    /**
     * An empty string when isDailyType is false or null.
     */
    fun getFilterMessage(): String {
        return if (isDailyType == true) ApplicationProvider.context.getString(com.weldelin.dabang.R.string.msg_daily_booking_payment) else ""
    }

    fun getKosBookingStaySettings() = this.propertyEntity?.bookingTerms

    /**
     * The payload is chosen and parsed as in getBookingAdditionalPriceResponse, here into a room
     * preview.
     */
    fun getPreviewLoaderResponse(response: ApiResponse): PreviewLoaderResponse = GSONManager.fromJson(
        JSONObject(
            response.baseResponse?.data?.let {
                if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it) else response.dataResponse
            }.orEmpty()
        ), PreviewLoaderResponse::class.java, response.data?.first?.url?.path
    )

    fun getPriceComponent() {
        // The id is a string, so a non-numeric id makes toInt throw NumberFormatException.
        val id = this.propertyEntity?.id ?: "0"

        // The subscription is kept in disposables, and the result is posted into
        // additionalPriceApiResponse instead of being returned.
        disposables.add(
            UserBookingDetailDataSource().getAdditionalPrice(
                songId = id.toInt(),
                isActive = propertyEntity?.isFlashSale,
                liveData = additionalPriceApiResponse
            )
        )
    }

    fun getRoomDetailBooking(roomId: Int?) {
        disposables.add(
            InputBookingDataSource().getRoomDetailBooking(
                roomBookingApiResponse,
                roomId
            )
        )
    }

    /**
     * On SUCCESS with isStatus false, the server's meta message is shown and nothing is published.
     * ERROR uses fixed text when errorMessage is null.
     */
    fun handlePriceComponentApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                getBookingAdditionalPriceResponse(response).also {
                    if (it.isStatus) {
                        additionalPriceResponse.value = it
                    } else {
                        message.value = it.meta?.message
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load booking detail"
            }
        }
    }

    /**
     * SUCCESS parsing is delegated so it can be tested on its own.
     */
    fun handleRoomBookingApiResponse(response: ApiResponse) = when (response.status) {
        StatusApiResponse.LOADING -> showLoading()
        StatusApiResponse.SUCCESS -> onRoomBookingSuccessResponse(response)
        StatusApiResponse.ERROR -> {
            showLoading(false)
            message.value = response.errorMessage ?: "Failed load room booking detail"
        }
    }

    /**
     * isDailyType null disables the button just as true does. Status 2 also disables it.
     */
    fun isBookingButtonEnabled() = isDailyType == false && propertyEntity?.status != 2

    /**
     * A missing current price also counts as optional, because its downPaymentType is then null.
     */
    fun isDownPaymentOptional() = getCurrentPrice()?.downPaymentType.toString() == "optional" || getCurrentPrice()?.downPaymentType == null

    fun isFilterWarningTextVisible() = isDailyType == true || propertyEntity?.minMonth != null

    /**
     * If either amount is missing or not positive, the down payment is inactive. For example,
     * downPayment 500000 with originalDownPayment 0 gives true.
     */
    fun isInactiveDownPayment(): Boolean {
        return (getCurrentPrice()?.downPayment ?: 0) <= 0 || (getCurrentPrice()?.originalDownPayment ?: 0) <= 0
    }

    /**
     * A missing fee counts as 0, so the admin price is hidden.
     */
    fun isShowAdminPrice(isNextPayment: Boolean) = if (isNextPayment) {
        (getCurrentPrice()?.nextPaymentAdminFee ?: 0) > 0
    } else {
        (getCurrentPrice()?.originalAdminFee ?: 0) > 0
    }

    fun isShowFlashSale(): Boolean = (getCurrentPrice()?.flashSalePercentage ?: 0) > 0

    @VisibleForTesting
    fun onRoomBookingSuccessResponse(response: ApiResponse) {
        showLoading(false)
        getPreviewLoaderResponse(response).also {
            if (it.isStatus) {
                roomBookingResponse.value = it
            } else {
                message.value = it.meta?.message
            }
        }
    }

    /**
     * A missing extra leaves propertyEntity null, and the getters then fall back to their
     * defaults.
     */
    fun processIntent(intent: Intent) {
        this.propertyEntity = intent.getParcelableExtra("booking_property_model")
    }

    /**
     * Titles are appended without clearing, so a second call adds duplicates. A null label becomes
     * the title "null".
     */
    fun updateFilterlist(prices: MutableList<TenantBookingAdditionalPriceModel>) {
        prices.forEach {
            this.filterList.add(FilterBookingModel().apply {
                title = it.label.toString()
            })
        }
    }

    /**
     * selectedFilterIdx is not reset, so an index past the new list's end makes getCurrentPrice
     * return null.
     */
    fun updateMasterDetailPaymentList(updated: List<TenantBookingAdditionalPriceModel>) {
        this.masterDetailPaymentList = updated
    }
}
