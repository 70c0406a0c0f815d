package com.weldelin.dabang.entities.createkos

import android.os.Parcelable
import com.weldelin.dabang.models.createkos.AdditionalCostModel
import com.weldelin.dabang.models.createkos.DepositFeeModel
import com.weldelin.dabang.models.createkos.DownPaymentModel
import com.weldelin.dabang.models.createkos.FineModel
import com.weldelin.dabang.models.createkos.PriceKostModel
import kotlinx.parcelize.Parcelize

/**
 * Prices of a room type in the create-kost flow, sent to and read back from the price endpoint.
 */
@Parcelize
data class InputPriceEntity(
    val price: PriceKostModel? = null,
    val minPaymentId: Int? = null,
    val depositFee: DepositFeeModel? = null,
    val downPayment: DownPaymentModel? = null,
    val additionalCost: List<AdditionalCostModel>? = null,
    val fine: FineModel? = null,
    val waterElectricity: AdditionalCostModel? = null,
    val priceRemark: String? = null
) : Parcelable
