package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

/**
 * Body of the owner profile and bank account update.
 */
class OwnerUpdateDataModel {
    var userId: Int? = null
    var registrationType: String? = null
    var inputAs: String? = null
    var bankName: String? = null
    var bankAccountNumber: String? = null
    var bankAccountOwner: String? = null
    var bankAccountCity: String? = null
    var otpCode: String? = null
    var otpVia: String? = null

    fun asPostParams(): String {
        return GSONManager.toJson(this)
    }
}
