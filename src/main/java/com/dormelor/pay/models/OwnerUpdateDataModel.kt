/*
 * Mutable body of the owner profile and bank account update. Every field starts null, callers set
 * the ones they need, and asPostParams turns the whole object into a JSON string through
 * GSONManager.
 */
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
    var otpVia: Int? = null
    var name: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    /**
     * A second OTP code and channel id, kept apart from otpCode and otpVia.
     */
    var otpCodeOldPhone: String? = null
    var otpCodeOldPhoneVia: Int? = null
    var photoProfileId: Int? = null

    fun asPostParams(): String {
        return GSONManager.toJson(this)
    }
}
