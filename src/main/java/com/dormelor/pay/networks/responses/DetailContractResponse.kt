/*
 * Carries a contract's details in a StatusResponse and derives display values from them. Checkout
 * dates come from the multiple-date list when it has entries, otherwise from the single date. The
 * billing day, termination notice and payment percentage are recomputed on every read and never
 * cached.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.core.mamipay.models.BillingRuleModel
import com.weldelin.dabang.core.mamipay.models.TenantProfileModel
import com.weldelin.dabang.core.mamipay.models.TerminationInfoModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class DetailContractResponse(
    val contractProfile: TenantProfileModel,

    val totalContractAmount: Int,

    val totalTransferredAmount: Int,

    val contractType: String,

    val billingDate: Int?,

    val contractTypeValue: String,

    val basicAmount: Int,

    val billingRule: BillingRuleModel?,

    var nearestCheckoutDate: String?=null,

    var nearestCheckoutDateMultiple: List<String>?=null,

    val terminationInfo: TerminationInfoModel?,

    val hasCheckedIn: Boolean? = null,

    val checkinTime: String? = null,

    val contractDuration: Int? = null

) : StatusResponse(){
    fun generateNearestCheckoutList():ArrayList<String>{
        val list = ArrayList<String>()
        // An empty multiple-date list counts the same as null, so a non-null single date becomes
        // the only entry; with both absent the list is empty.
        if(nearestCheckoutDateMultiple.isNullOrEmpty())
        {
            nearestCheckoutDate?.let { list.add(it) }
        }else{
            list.addAll(nearestCheckoutDateMultiple?: mutableListOf())
        }
        return list
    }

    val formattedBillingDate: String
        get() {
            // A null or non-positive day shows as "-", so 0 gives "-" while 15 gives "15".
            val billingDate = billingDate ?: 0
            return if (billingDate > 0) {
                billingDate.toString()
            } else {
                "-"
            }
        }

    val notifMessage: String
        get() = "${terminationInfo?.tenantName} (Kamar ${terminationInfo?.roomNumber}) menghentikan sewa kos. Mohon periksa tagihan penyewa"

    val notifMessageDefault: String
        get() = if (BY_OWNER.equals(terminationInfo?.requestedBy, ignoreCase = true)) {
            MSG_TERMINATED_BY_OWNER
        } else {
            MSG_TERMINATED_BY_TENANT
        }

    fun paymentProgress(): Int {
        // Converting to Double before dividing keeps the fraction, so 750 of 1000 gives 75, and
        // toInt truncates, so 2 of 3 gives 66.
        return ((totalTransferredAmount.toDouble() / totalContractAmount) * 100).toInt()
    }

    companion object {
        private val BY_OWNER = "owner"
        private val MSG_TERMINATED_BY_OWNER =
            "Anda telah mengakhiri kontrak sewa penyewa"

        private val MSG_TERMINATED_BY_TENANT =
            "Penyewa telah mengakhiri kontrak sewa kos"
    }
}
