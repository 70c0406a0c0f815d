/*
 * Wraps a contract's details in a Parcelable model, so it can be passed inside a Bundle or Intent.
 * The companion builds it from a DetailContractResponse by copying each field one-for-one. Nothing
 * is computed or checked along the way.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.models.BillingRuleModel
import com.weldelin.dabang.core.mamipay.models.TenantProfileModel
import com.weldelin.dabang.core.mamipay.models.TerminationInfoModel
import com.dormelor.pay.networks.responses.DetailContractResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailContractModel(
        val contractProfile: TenantProfileModel,
        val totalContractAmount: Int,
        val totalTransferredAmount: Int,
        val contractType: String,
        val billingDate: Int?,
        val contractTypeValue: String,
        val basicAmount: Int,
        val billingRule: BillingRuleModel?,
        val terminationInfoModel: TerminationInfoModel?

) : Parcelable {
    companion object {
        /**
         * Arguments are positional. Three of them (total contract, total transferred, basic
         * amount) are Int, so swapping two of them still compiles. Nullable billingDate,
         * billingRule and terminationInfo are copied through unchanged, including null.
         */
        fun initFromContractResponse(response: DetailContractResponse): DetailContractModel {
            return DetailContractModel(
                    response.contractProfile,
                    response.totalContractAmount,
                    response.totalTransferredAmount,
                    response.contractType,
                    response.billingDate,
                    response.contractTypeValue,
                    response.basicAmount,
                    response.billingRule,
                    response.terminationInfo
            )
        }
    }
}
