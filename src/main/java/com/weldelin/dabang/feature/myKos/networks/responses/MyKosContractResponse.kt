/*
 * Holds a tenant's kos contract payload, in which every part may be null, and derives display
 * values from it: the rental fee text, the billing date, and whether a settlement invoice should
 * be shown. Each helper copes with missing parts by falling back to a default, an empty string or
 * false instead of failing.
 */
package com.weldelin.dabang.feature.myKos.networks.responses

import com.weldelin.dabang.feature.myKos.models.ExtendInformationModel
import com.weldelin.dabang.feature.myKos.models.MyBankModel
import com.weldelin.dabang.feature.myKos.models.MyKosBookingModel
import com.weldelin.dabang.feature.myKos.models.MyKosContractModel
import com.weldelin.dabang.feature.myKos.models.MyKosInvoiceModel
import com.weldelin.dabang.feature.myKos.models.MyKosPersonalizeModel
import com.weldelin.dabang.feature.myKos.models.MyKosPriceModel
import com.weldelin.dabang.feature.myKos.models.MyKosRoomModel
import com.weldelin.dabang.feature.myKos.models.MyKosTerminateStatusModel
import com.weldelin.dabang.feature.myKos.models.RequestExtendResponseModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class MyKosContractResponse(
    val room: MyKosRoomModel? = null,
    val prices: MyKosPriceModel? = null,
    val booking: MyKosBookingModel? = null,
    val contract: MyKosContractModel? = null,
    val nearestUnpaidInvoice: MyKosInvoiceModel? = null,
    val personalized: MyKosPersonalizeModel? = null,
    val terminateStatus: MyKosTerminateStatusModel? = null,
    val isContinuableReqContract: Boolean? = null,
    val reqExtend: RequestExtendResponseModel? = null,
    val isRequestExtendEarlyOffer: Boolean? = null,
    val requestExtendEarlyOfferDate: String? = null,
    val extendInformation: ExtendInformationModel? = null,
    val point: Int? = null,
    val isHaveDeposit: Boolean? = null,
    val bank: MyBankModel? = null
) : BaseResponse() {

    companion object {
        const val DEFAULT_FEE = "Rp0"
    }

    /**
     * A missing total falls back to DEFAULT_FEE, and a null personalized leaves an empty suffix,
     * so an empty payload yields "Rp0 / ".
     */
    fun formattedRentalFee() = "${prices?.total?.priceTotalString ?: DEFAULT_FEE} / ${personalized?.formattedRentType().orEmpty()}"

    fun getFormattedBillingDate(): String {
        if (nearestUnpaidInvoice?.billingDate.isNullOrBlank()) {
            // Used only when the invoice date is null or blank; the Int round trip turns "05" into
            // "5" and turns non-numeric text into an empty result.
            val billingDate = prices?.fine?.billingDate?.toIntOrNull()?.toString()
            return billingDate ?: ""
        }
        return nearestUnpaidInvoice?.billingDate ?: ""
    }

    fun isShowSettlementBillingInvoice(): Boolean {
        // Case-insensitive, so "Settlement" also matches; a null terminateStatus counts as not
        // confirmed and does not hide the invoice.
        return personalized?.type?.equals("settlement", true) == true &&
                !personalized.dueDate.isNullOrEmpty() &&
                terminateStatus?.isStatusConfirmed() != true
    }
}
